package com.rentavik.lib.network.beans.cookie;

/**
 * A request object that carries the stored cookies to the server.
 */
public interface ICookieRequest {

    /** Attaches the cookies that have not expired. */
    void setValidCookies();
}
