/*
 * Holds the values for a balance reset call (publisher, user uid and a search flag), with getters,
 * setters and a toString for logging.
 */
package com.rentavik.lib.currency.request;

import com.rentavik.lib.util.Utils;

public class ResetAccountBalance {
    private String Publisher;
    /**
     * Defaults to the device id read when the object is created, so setUserUid is needed only to
     * target a different user.
     */
    private String UserUid = Utils.getDeviceId();
    /**
     * Int flag with 1 as its default value.
     */
    private int SearchActiveOnly = 1;

    public String getPublisher() {
        return Publisher;
    }

    public int getSearchActiveOnly() {
        return SearchActiveOnly;
    }

    public String getUserUid() {
        return UserUid;
    }

    public void setPublisher(final String publisher) {
        Publisher = publisher;
    }

    public void setSearchActiveOnly(final int searchActiveOnly) {
        SearchActiveOnly = searchActiveOnly;
    }

    public void setUserUid(final String userUid) {
        UserUid = userUid;
    }

    @Override
    public String toString() {
        return "ResetAccountBalance [Publisher=" + Publisher + ", UserUid="
                + UserUid + ", SearchActiveOnly=" + SearchActiveOnly + "]";
    }
}
