/*
 * Holds the fields of one show report in a single nested Request object. Callers fill that object
 * through getData and then call setValidCookies to attach the unexpired stored cookies. Calling
 * setValidCookies again replaces the array with the store's current contents.
 */
package com.rentavik.lib.network.beans;

import com.rentavik.lib.network.beans.cookie.CookieHolder;
import com.rentavik.lib.network.beans.cookie.CookieManager;
import com.rentavik.lib.network.beans.cookie.ICookieRequest;

import java.util.List;
import java.util.Map;

/**
 * Tells the server that a creative was shown. Posted as JSON; the stored valid cookies are attached
 * when the request is created.
 */
public class TrackShowRequest implements ICookieRequest {

    /**
     * The one Request instance that getData always returns; it is final, so the wrapper never
     * hands out a different object.
     */
    private final Request data = new Request();

    public Request getData() {
        return data;
    }

    @Override
    public void setValidCookies() {
        // Before CookieManager is initialised this sets an empty array, not null, because
        // getValidCookies always builds its result from a list.
        data.setCookie(CookieManager.getValidCookies());
    }

    /**
     * The posted fields.
     */
    public static class Request {

        private String publisher;
        private String zone;
        private String failedCR;
        private String encData;
        /**
         * Null until setCookie or setValidCookies runs.
         */
        private CookieHolder[] cookie;
        /**
         * The setter keeps the given reference, so later changes to that UserAgentInfo show in
         * this request; pass a clone to freeze its values.
         */
        private UserAgentInfo userAgentInfo;
        private String applicationVersion;
        /**
         * Stored as given without copying, so later changes the caller makes to this list show in
         * the request.
         */
        private List<Map<String, String>> timeTrackData;

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(final String publisher) {
            this.publisher = publisher;
        }

        public String getZone() {
            return zone;
        }

        public void setZone(final String zone) {
            this.zone = zone;
        }

        public String getFailedCR() {
            return failedCR;
        }

        public void setFailedCR(final String failedCR) {
            this.failedCR = failedCR;
        }

        public String getEncData() {
            return encData;
        }

        public void setEncData(final String encData) {
            this.encData = encData;
        }

        public CookieHolder[] getCookie() {
            return cookie;
        }

        public void setCookie(final CookieHolder[] cookie) {
            this.cookie = cookie;
        }

        public UserAgentInfo getUserAgentInfo() {
            return userAgentInfo;
        }

        public void setUserAgentInfo(final UserAgentInfo userAgentInfo) {
            this.userAgentInfo = userAgentInfo;
        }

        public String getApplicationVersion() {
            return applicationVersion;
        }

        public void setApplicationVersion(final String applicationVersion) {
            this.applicationVersion = applicationVersion;
        }

        public List<Map<String, String>> getTimeTrackData() {
            return timeTrackData;
        }

        public void setTimeTrackData(final List<Map<String, String>> timeTrackData) {
            this.timeTrackData = timeTrackData;
        }
    }
}
