/*
 * Holds the fields of one click report in a single nested Request object. Callers fill that object
 * through getData and then call setValidCookies, which puts the unexpired cookies from
 * CookieManager into its cookie field. The cookie array is empty, not null, when CookieManager has
 * not been initialised.
 */
package com.rentavik.lib.network.beans;

import com.rentavik.lib.network.beans.cookie.CookieHolder;
import com.rentavik.lib.network.beans.cookie.CookieManager;
import com.rentavik.lib.network.beans.cookie.ICookieRequest;

/**
 * Tells the server that the shown creative was clicked. Posted as JSON; the stored valid cookies are attached
 * when the request is created.
 */
public class TrackClickRequest implements ICookieRequest {

    /**
     * Created once with the wrapper and never replaced, so fields set through getData before or
     * after setValidCookies all land in the same object.
     */
    private final Request data = new Request();

    public Request getData() {
        return data;
    }

    @Override
    public void setValidCookies() {
        // Replaces any cookie array set earlier rather than merging with it, so calling setCookie
        // afterwards wins over this call.
        data.setCookie(CookieManager.getValidCookies());
    }

    /**
     * The posted fields.
     */
    public static class Request {

        private String id;
        private String encData;
        private String clickDestUrl;
        /**
         * Stays null until setCookie or setValidCookies runs.
         */
        private CookieHolder[] cookie;
        private String deviceID;
        private String encDevId;
        private String appUserId;

        public String getId() {
            return id;
        }

        public void setId(final String id) {
            this.id = id;
        }

        public String getEncData() {
            return encData;
        }

        public void setEncData(final String encData) {
            this.encData = encData;
        }

        public String getClickDestUrl() {
            return clickDestUrl;
        }

        public void setClickDestUrl(final String clickDestUrl) {
            this.clickDestUrl = clickDestUrl;
        }

        public CookieHolder[] getCookie() {
            return cookie;
        }

        public void setCookie(final CookieHolder[] cookie) {
            this.cookie = cookie;
        }

        public String getDeviceID() {
            return deviceID;
        }

        public void setDeviceID(final String deviceID) {
            this.deviceID = deviceID;
        }

        public String getEncDevId() {
            return encDevId;
        }

        public void setEncDevId(final String encDevId) {
            this.encDevId = encDevId;
        }

        public String getAppUserId() {
            return appUserId;
        }

        public void setAppUserId(final String appUserId) {
            this.appUserId = appUserId;
        }
    }
}
