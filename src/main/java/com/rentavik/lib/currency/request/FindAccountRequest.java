/*
 * Request object of the account lookup, holding the publisher, the user id and a search flag.
 */
package com.rentavik.lib.currency.request;

/**
 * Asks the currency server for a user's account: the publisher and the user's id.
 */
public class FindAccountRequest {

    private String Publisher;

    private String UserUid;

    /**
     * Starts at 1 and has no setter, so every request carries 1.
     */
    private int SearchActiveOnly = 1;

    public String getPublisher() {
        return Publisher;
    }

    public void setPublisher(final String publisher) {
        Publisher = publisher;
    }

    public String getUserUid() {
        return UserUid;
    }

    public void setUserUid(final String userUid) {
        UserUid = userUid;
    }

    public int getSearchActiveOnly() {
        return SearchActiveOnly;
    }

    @Override
    public String toString() {
        // Leaves out SearchActiveOnly.
        return "FindAccountRequest [Publisher=" + Publisher + ", UserUid=" + UserUid + "]";
    }
}
