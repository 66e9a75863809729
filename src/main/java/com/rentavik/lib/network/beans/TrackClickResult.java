package com.rentavik.lib.network.beans;

import com.rentavik.lib.network.beans.cookie.CookieHolder;

/**
 * The server's answer to a click: where the click leads and the cookies to keep.
 */
public class TrackClickResult {

    private String location;
    private Integer destType;
    private CookieHolder[] cookie;

    public String getLocation() {
        return location;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public Integer getDestType() {
        return destType;
    }

    public void setDestType(final Integer destType) {
        this.destType = destType;
    }

    public CookieHolder[] getCookie() {
        return cookie;
    }

    public void setCookie(final CookieHolder[] cookie) {
        this.cookie = cookie;
    }
}
