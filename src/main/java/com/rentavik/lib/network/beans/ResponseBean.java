/*
 * Holds the ad server's answer as plain beans: top-level size, cache flag, cookies, colours and
 * flags, plus an array of creatives, each with its own tracking url lists, expiry values and
 * content fields. Every class here implements Serializable with a fixed version id, so the whole
 * answer, nested creatives included, can be written and read back with Java object streams. The
 * toString methods give short log lines, and the valid-url helpers give filtered copies of the
 * tracking lists.
 */
package com.rentavik.lib.network.beans;

import com.rentavik.lib.network.beans.cookie.CookieHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The ad server's answer to an ad request: the creatives to try in order and the values they
 * share. Read from JSON and kept on disk by the response saver.
 */
public class ResponseBean implements Serializable {

    /**
     * Kept at 1, so files written before a compatible field change, such as an added field, still
     * read back, with the new field at its default.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so a missing size is null rather than 0.
     */
    private Integer width;
    private Integer height;
    /**
     * Plain booleans here and in autoClick are false when never set.
     */
    private boolean isLoadedFromCache;
    /**
     * Cookies of the answer as a whole; each creative carries its own cookie array too. The
     * getters hand back the stored arrays themselves, not copies.
     */
    private CookieHolder[] cookie;
    /**
     * The creatives; may be null, which toString prints as "null".
     */
    private ResponseData[] data;
    /**
     * Colours keyed by name; null when never set.
     */
    private Color color;
    private Integer offer;
    private boolean autoClick;

    public Integer getWidth() {
        return width;
    }

    public void setWidth(final Integer width) {
        this.width = width;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(final Integer height) {
        this.height = height;
    }

    public boolean isIsLoadedFromCache() {
        return isLoadedFromCache;
    }

    public void setIsLoadedFromCache(final boolean isLoadedFromCache) {
        this.isLoadedFromCache = isLoadedFromCache;
    }

    public CookieHolder[] getCookie() {
        return cookie;
    }

    public void setCookie(final CookieHolder[] cookie) {
        this.cookie = cookie;
    }

    public ResponseData[] getData() {
        return data;
    }

    public void setData(final ResponseData[] data) {
        this.data = data;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(final Color color) {
        this.color = color;
    }

    /** @return 1 when the creatives are offers shown fullscreen */
    public Integer getOffer() {
        return offer;
    }

    public void setOffer(final Integer offer) {
        this.offer = offer;
    }

    /** @return whether the answer comes from an automatic request, whose empty answer is no fill */
    public boolean isAutoClick() {
        return autoClick;
    }

    public void setAutoClick(final boolean autoClick) {
        this.autoClick = autoClick;
    }

    /**
     * One creative of the answer.
     */
    public static class ResponseData implements Serializable {

        /**
         * Same fixed id as the outer class; every field type here, including AdType, String arrays
         * and CookieHolder arrays, must be serializable for a creative to be written.
         */
        private static final long serialVersionUID = 1L;

        /**
         * Size and extended property of this creative, separate from the answer's top-level width
         * and height.
         */
        private AdType adType;
        private String feedName;
        private String name;
        private Integer isInterstital;
        private Integer sessionLength;
        private CookieHolder[] cookie;
        private Integer crid;
        private Integer destType;
        private Integer interstitialShowtime;
        private String parms;
        private String clkData;
        private String iTrkData;
        /**
         * Tracking url lists; cbi, cbm and cbe have filtered accessors below, while cbca has only
         * its raw getter.
         */
        private String[] cbca;
        private String[] cbi;
        private String[] cbm;
        private String[] cbe;
        /**
         * Two expiry values of different types, Integer and Long; this class does not combine or
         * check them.
         */
        private Integer expires;
        private Long expiresAfter;
        private Integer dataType;
        private Integer textAdType;
        private Integer skipButtonActivationTime;
        private String videoUrl;
        private String cachingKey;
        /**
         * Content fields; which of data, url, videoUrl, adText and imageUrl are set is not checked
         * here.
         */
        private String data;
        private String url;
        private String adText;
        private String imageUrl;

        public AdType getAdType() {
            return adType;
        }

        public void setAdType(final AdType adType) {
            this.adType = adType;
        }

        public String getFeedName() {
            return feedName;
        }

        public void setFeedName(final String feedName) {
            this.feedName = feedName;
        }

        public String getName() {
            return name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public Integer getIsInterstital() {
            return isInterstital;
        }

        public void setIsInterstital(final Integer isInterstital) {
            this.isInterstital = isInterstital;
        }

        public Integer getSessionLength() {
            return sessionLength;
        }

        public void setSessionLength(final Integer sessionLength) {
            this.sessionLength = sessionLength;
        }

        public CookieHolder[] getCookie() {
            return cookie;
        }

        public void setCookie(final CookieHolder[] cookie) {
            this.cookie = cookie;
        }

        public Integer getCrid() {
            return crid;
        }

        public void setCrid(final Integer crid) {
            this.crid = crid;
        }

        public Integer getDestType() {
            return destType;
        }

        public void setDestType(final Integer destType) {
            this.destType = destType;
        }

        public Integer getInterstitialShowtime() {
            return interstitialShowtime;
        }

        public void setInterstitialShowtime(final Integer interstitialShowtime) {
            this.interstitialShowtime = interstitialShowtime;
        }

        public String getParms() {
            return parms;
        }

        public void setParms(final String parms) {
            this.parms = parms;
        }

        public String getClkData() {
            return clkData;
        }

        public void setClkData(final String clkData) {
            this.clkData = clkData;
        }

        public String getiTrkData() {
            return iTrkData;
        }

        public void setiTrkData(final String iTrkData) {
            this.iTrkData = iTrkData;
        }

        public String[] getCbca() {
            return cbca;
        }

        public void setCbca(final String[] cbca) {
            this.cbca = cbca;
        }

        public String[] getCbi() {
            return cbi;
        }

        public void setCbi(final String[] cbi) {
            this.cbi = cbi;
        }

        public String[] getCbm() {
            return cbm;
        }

        public void setCbm(final String[] cbm) {
            this.cbm = cbm;
        }

        public String[] getCbe() {
            return cbe;
        }

        public void setCbe(final String[] cbe) {
            this.cbe = cbe;
        }

        public Integer getExpires() {
            return expires;
        }

        public void setExpires(final Integer expires) {
            this.expires = expires;
        }

        public Long getExpiresAfter() {
            return expiresAfter;
        }

        public void setExpiresAfter(final Long expiresAfter) {
            this.expiresAfter = expiresAfter;
        }

        public Integer getDataType() {
            return dataType;
        }

        public void setDataType(final Integer dataType) {
            this.dataType = dataType;
        }

        public Integer getTextAdType() {
            return textAdType;
        }

        public void setTextAdType(final Integer textAdType) {
            this.textAdType = textAdType;
        }

        public Integer getSkipButtonActivationTime() {
            return skipButtonActivationTime;
        }

        public void setSkipButtonActivationTime(final Integer skipButtonActivationTime) {
            this.skipButtonActivationTime = skipButtonActivationTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(final String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getCachingKey() {
            return cachingKey;
        }

        public void setCachingKey(final String cachingKey) {
            this.cachingKey = cachingKey;
        }

        public String getData() {
            return data;
        }

        public void setData(final String data) {
            this.data = data;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(final String url) {
            this.url = url;
        }

        public String getAdText() {
            return adText;
        }

        public void setAdText(final String adText) {
            this.adText = adText;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(final String imageUrl) {
            this.imageUrl = imageUrl;
        }

        /** @return the show tracking urls that are not empty */
        public String[] getValidCbiArray() {
            // Returns a new array on each call, never null; a null cbi gives an empty array.
            return validUrls(cbi);
        }

        /** @return the mid-video tracking urls that are not empty */
        public String[] getValidCbmArray() {
            // Same filtering as the show list, applied to cbm.
            return validUrls(cbm);
        }

        /** @return the video end tracking urls that are not empty */
        public String[] getValidCbeArray() {
            // Same filtering, applied to cbe; a null cbe also gives an empty array.
            return validUrls(cbe);
        }

        /**
         * Keeps non-null, non-empty entries in their original order: {"a", "", null, "b"} becomes
         * {"a", "b"}. A null input yields an empty array, so callers can loop without a null
         * check, and the result is a fresh array, so changing it leaves the bean's list alone.
         */
        private static String[] validUrls(final String[] urls) {
            final List<String> result = new ArrayList<String>();
            if (urls != null) {
                for (final String url : urls) {
                    if (url != null && url.length() > 0) {
                        result.add(url);
                    }
                }
            }
            // Sizing the target array exactly makes toArray fill and return it rather than
            // allocate another.
            return result.toArray(new String[result.size()]);
        }

        @Override
        public String toString() {
            // Tracking urls, cookies and content fields do not appear in this line.
            return "ResponseData [crid=" + crid + ", name=" + name + ", feedName=" + feedName
                    + ", dataType=" + dataType + ", expiresAfter=" + expiresAfter + "]";
        }

        /**
         * Size and extended property flags of the creative.
         */
        public static class AdType implements Serializable {

            /**
             * Fixed id like the enclosing classes; AdType objects are written as part of each
             * creative.
             */
            private static final long serialVersionUID = 1L;

            /**
             * Boxed, so each may be null and readers must handle null before unboxing.
             */
            private Integer width;
            private Integer height;
            private Integer extendedProperty;

            public Integer getWidth() {
                return width;
            }

            public void setWidth(final Integer width) {
                this.width = width;
            }

            public Integer getHeight() {
                return height;
            }

            public void setHeight(final Integer height) {
                this.height = height;
            }

            public Integer getExtendedProperty() {
                return extendedProperty;
            }

            public void setExtendedProperty(final Integer extendedProperty) {
                this.extendedProperty = extendedProperty;
            }
        }
    }

    /**
     * Colours of the ad by name, such as "bg" for the background, as hex strings.
     */
    public static class Color extends HashMap<String, String> {

        /**
         * Color adds no members; it is serializable through HashMap, so it can be saved with the
         * rest of the answer.
         */
        private static final long serialVersionUID = 1L;
    }

    @Override
    public String toString() {
        // Shows the creatives through their own toString via Arrays.toString, which prints "null"
        // for a missing array.
        return "ResponseBean [data=" + Arrays.toString(data) + ", isLoadedFromCache="
                + isLoadedFromCache + "]";
    }
}
