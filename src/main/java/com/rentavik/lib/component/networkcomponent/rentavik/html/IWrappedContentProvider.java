package com.rentavik.lib.component.networkcomponent.rentavik.html;

/**
 * Required functionality for objects providing content as string to be used
 * inside WebView
 */
public interface IWrappedContentProvider {

    /**
     * Get content that is able to be consumed by WebView directly
     * @return content
     */
    String prepareWrappedContent(String contentToWrap);

    /** Destroy object and release resources */
    void destroy();
}
