package com.rentavik.lib.component.networkcomponent.rentavik.html;

/**
 * Simple pojo which allows to keep information about url outside of adaptor.
 *
 */
final class UrlProvider {

    private String mUrl;

    /**
     * Default constructor
     *
     * @param url - url for holding
     */
    UrlProvider(String url) {
        this.mUrl = url;
    }

    /**
     * @return the url
     */
    String getUrl() {
        return mUrl;
    }

    /**
     * @param url the url to set
     */
    void setUrl(String url) {
        this.mUrl = url;
    }
}
