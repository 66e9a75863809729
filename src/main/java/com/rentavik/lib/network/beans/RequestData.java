package com.rentavik.lib.network.beans;

import com.rentavik.lib.network.beans.cookie.CookieHolder;
import com.rentavik.lib.network.beans.cookie.CookieManager;
import com.rentavik.lib.network.beans.cookie.ICookieRequest;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Java Bean object for handling JSON (JavaScript Object Notation) request from SDK
 * 
 *
 */
public class RequestData implements ICookieRequest, Cloneable {

    protected static final String TAG = "RequestData";
    protected static final LoggerExt LOG = LoggerExt.getInstance();
        
    /**
     * Non-null from construction. Every getter and setter of RequestData reads or writes it
     * directly.
     */
    private Request data = new Request(); 

    /**
     * Create and returns a copy of this object 
     */
    @Override
    public RequestData clone() {
        // Deep copy: the Request and its arrays are copied, so changes to the copy's request do
        // not reach this one. The copied Request still holds this RequestData as its outer
        // instance, because Object.clone copies that hidden reference. Null is returned only if
        // cloning is refused, which Cloneable rules out for this class.
        RequestData clone = null;
        try {
            clone = (RequestData)super.clone();
            if (data != null) {
                clone.data = data.clone();
            }
        } catch (CloneNotSupportedException e) {
            LOG.logThrowable(TAG, e);
        }
        return clone;
    }

    /**
     * The crParms property specifies additional information about the request in one or several key-value pairs. 
     * @return the crParms property
     */
    public String getCrParms() {
        return data.crParms;
    }

    /**
     * @return the Request.rvCR property
     */
    public String getRvCR() {
        return data.rvCR;
    }

    /**
     * Publisher targeting string 
     * @return Request.pubTargeting property
     */
    public String getPubTargeting() {
        return data.pubTargeting;
    }

    /**
     * Publisher ID
     * @return pub Id
     */
    public String getPublisher() {
        return data.publisher;
    }

    /**
     * Represents the inventory space given by the application
     * @return zone value
     */
    public String getZone() {
        return data.zone;
    }

    /**
     * The crParms property specifies additional information about the request in one or several key-value pairs. 
     * @param crParms the crParms property to set
     */
    public void setCrParms(String crParms) {
        data.crParms = crParms;
    }
    
    /**
     * Publisher tergeting string 
     * @param pubTargeting the pubTargeting targeting to set
     */
    public void setPubTargeting(String pubTargeting) {
        data.pubTargeting = pubTargeting;
    }

    /**
     * Publisher ID
     * @param publisher the publisher id to set
     */
    public void setPublisher(String publisher) {
        data.publisher = publisher;
    }

    /**
     * @see com.rentavik.lib.network.beans.cookie.ICookieRequest#setValidCookies()
     */
    @Override
    public void setValidCookies() {
        // Replaces any previous cookie array as a whole.
        data.setCookie(CookieManager.getValidCookies());
    }

    /**
     * Set Representation of the inventory space given by the application 
     * @param zone the zone to set
     */
    public void setZone(String zone) {
        data.zone = zone;
    }

    /**
     * Get Wrapper object for handling JSON request from SDK.
     * @return request object
     */
    public Request getData() {
        // Returns the live request, not a copy; changes made through it alter this object.
        return data;
    }

    /**
     * Java Bean object for handling JSON (JavaScript Object Notation) request from SDK 
     */
    public class Request implements Cloneable {

        /**
         * Hides RequestData.TAG, so clone failures inside Request log under their own tag. Request
         * is an inner class, so each instance is tied to the RequestData that created it.
         */
        protected static final String TAG = "RequestData.Request";

        /**
         * Most text fields start as empty strings. zoneSize, cookie, appUserId, userAgentInfo,
         * cct, cctDetailed, mac, encMAC and selectThisCreative start as null.
         */
        private String acceptLanguage = "";
        private String[] zoneSize;
        private String Id = "";
        private String deviceId = "";
        private String androidId = "";
        private String encDevId = "";
        private String rvCR = "";
        private String type = "iq";
        private CookieHolder[] cookie;
        private String bundleId = "";
        private String appUserId;
        private String pubTargeting = "";
        private String publisher = "";
        private UserAgentInfo userAgentInfo;
        private String zone = "";
        /**
         * Evaluated once, when the Request is built, not when it is sent.
         */
        private String clientDateTime = calculateClientDateTime();
        private String ipAddress = "";
        private Integer noTrack = 0;
        private String placement = "";
        private Integer adPool = 0;
        private Integer debugFlags = 0;
        private String crParms = "";
        /**
         * Also captured once at construction; later changes to the source value do not show up
         * unless setCcs is called.
         */
        private String ccs = Utils.getCCSString();
        private Integer cct;
        private String cctDetailed;
        private String mac;
        private String encMAC;
        private String[] selectThisCreative;        
        
        /**
         * Day of week as Calendar numbers it (1 = Sunday to 7 = Saturday), then hours * 100 +
         * minutes in the default time zone. Tuesday at 14:05 gives "3,1405"; 00:07 gives a time
         * part of "7".
         */
        private String calculateClientDateTime() {
            Calendar now = Calendar.getInstance();
            int dayOfWeek = now.get(Calendar.DAY_OF_WEEK);
            int minutes = now.get(Calendar.MINUTE);
            int hours = now.get(Calendar.HOUR_OF_DAY);
            minutes += hours * 100;
            return dayOfWeek + "," + minutes;
        }
        
        /**
         * Gives equals and hashCode access to the enclosing instance.
         */
        private RequestData getOuterType() {
            return RequestData.this;
        }

        /**
         * @see java.lang.Object#clone()
         */
        @Override
        public Request clone() {
            // The arrays are new and each cookie and userAgentInfo is cloned. Strings and Integers
            // are shared because they are immutable.
            Request clone = null;
            try {
                clone = (Request)super.clone();
                if (zoneSize != null) {
                    clone.zoneSize = zoneSize.clone();
                }
                if (selectThisCreative != null) {
                    clone.selectThisCreative = selectThisCreative.clone();
                }
                if (cookie != null) {                
                    // Every element must be non-null, or the loop throws NullPointerException.
                    clone.cookie = new CookieHolder[cookie.length];
                    for (int i = 0; i < cookie.length; i++) {
                        clone.cookie[i] = cookie[i].clone();
                    }
                }
                if (userAgentInfo != null) {
                    clone.userAgentInfo = userAgentInfo.clone();
                }
            } catch (CloneNotSupportedException e) {
                LOG.logThrowable(TAG, e);
            }
            return clone;
        }

        /**
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj) {
            // Compares every field null-safely, plus the enclosing RequestData. Keep the field
            // list in step with hashCode so that equal requests keep equal hashes.
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            Request other = (Request)obj;
            // An identity comparison, since RequestData keeps Object.equals. Requests from
            // different RequestData objects are unequal even when all their fields match.
            if (!getOuterType().equals(other.getOuterType())) {
                return false;
            }
            if (Id == null) {
                if (other.Id != null) {
                    return false;
                }
            } else if (!Id.equals(other.Id)) {
                return false;
            }
            if (acceptLanguage == null) {
                if (other.acceptLanguage != null) {
                    return false;
                }
            } else if (!acceptLanguage.equals(other.acceptLanguage)) {
                return false;
            }
            if (adPool == null) {
                if (other.adPool != null) {
                    return false;
                }
            } else if (!adPool.equals(other.adPool)) {
                return false;
            }
            // Arrays are compared by content, element by element. Two null arrays are equal; null
            // and an empty array are not.
            if (!Arrays.equals(zoneSize, other.zoneSize)) {
                return false;
            }
            if (!Arrays.equals(selectThisCreative, other.selectThisCreative)) {
                return false;
            }
            if (bundleId == null) {
                if (other.bundleId != null) {
                    return false;
                }
            } else if (!bundleId.equals(other.bundleId)) {
                return false;
            }
            if (ccs == null) {
                if (other.ccs != null) {
                    return false;
                }
            } else if (!ccs.equals(other.ccs)) {
                return false;
            }
            if (cct == null) {
                if (other.cct != null) {
                    return false;
                }
            } else if (!cct.equals(other.cct)) {
                return false;
            }
            if (cctDetailed == null) {
                if (other.cctDetailed != null) {
                    return false;
                }
            } else if (!cctDetailed.equals(other.cctDetailed)) {
                return false;
            }
            // Set at construction, so otherwise identical requests built in different minutes
            // differ here.
            if (clientDateTime == null) {
                if (other.clientDateTime != null) {
                    return false;
                }
            } else if (!clientDateTime.equals(other.clientDateTime)) {
                return false;
            }
            // Relies on CookieHolder.equals for each element.
            if (!Arrays.equals(cookie, other.cookie)) {
                return false;
            }
            if (crParms == null) {
                if (other.crParms != null) {
                    return false;
                }
            } else if (!crParms.equals(other.crParms)) {
                return false;
            }
            if (debugFlags == null) {
                if (other.debugFlags != null) {
                    return false;
                }
            } else if (!debugFlags.equals(other.debugFlags)) {
                return false;
            }
            if (deviceId == null) {
                if (other.deviceId != null) {
                    return false;
                }
            } else if (!deviceId.equals(other.deviceId)) {
                return false;
            }
            if (androidId == null) {
                if (other.androidId != null) {
                    return false;
                }
            } else if (!androidId.equals(other.androidId)) {
                return false;
            }
            if (encDevId == null) {
                if (other.encDevId != null) {
                    return false;
                }
            } else if (!encDevId.equals(other.encDevId)) {
                return false;
            }
            if (ipAddress == null) {
                if (other.ipAddress != null) {
                    return false;
                }
            } else if (!ipAddress.equals(other.ipAddress)) {
                return false;
            }
            if (noTrack == null) {
                if (other.noTrack != null) {
                    return false;
                }
            } else if (!noTrack.equals(other.noTrack)) {
                return false;
            }
            if (placement == null) {
                if (other.placement != null) {
                    return false;
                }
            } else if (!placement.equals(other.placement)) {
                return false;
            }
            if (pubTargeting == null) {
                if (other.pubTargeting != null) {
                    return false;
                }
            } else if (!pubTargeting.equals(other.pubTargeting)) {
                return false;
            }
            if (publisher == null) {
                if (other.publisher != null) {
                    return false;
                }
            } else if (!publisher.equals(other.publisher)) {
                return false;
            }
            if (rvCR == null) {
                if (other.rvCR != null) {
                    return false;
                }
            } else if (!rvCR.equals(other.rvCR)) {
                return false;
            }
            if (type == null) {
                if (other.type != null) {
                    return false;
                }
            } else if (!type.equals(other.type)) {
                return false;
            }
            if (userAgentInfo == null) {
                if (other.userAgentInfo != null) {
                    return false;
                }
            } else if (!userAgentInfo.equals(other.userAgentInfo)) {
                return false;
            }
            if (zone == null) {
                if (other.zone != null) {
                    return false;
                }
            } else if (!zone.equals(other.zone)) {
                return false;
            }
            if (appUserId == null) {
                if (other.appUserId != null) {
                    return false;
                }
            } else if (!appUserId.equals(other.appUserId)) {
                return false;
            }
            if (mac == null) {
                if (other.mac != null) {
                    return false;
                }
            } else if (!mac.equals(other.mac)) {
                return false;
            }
            if (encMAC == null) {
                if (other.encMAC != null) {
                    return false;
                }
            } else if (!encMAC.equals(other.encMAC)) {
                return false;
            }
            return true;
        }

        /**
         * The AcceptLanguage property specifies a browser or useragent's ordered list of preferred language.
         * @return the acceptLanguage property String representation
         */
        public String getAcceptLanguage() {
            return acceptLanguage;
        }

        /**
         * The adSizes property
         * @return the adSizes property
         */
        public String[] getAdSize() {
            // Returns the internal array; changes to it alter the request.
            return zoneSize;
        }

        /**
         * @return the androidId
         */
        public String getAndroidId() {
            return androidId;
        }

        /**
         * Gets Return the value of appUserId for the communication object
         * @return the appUserId
         */
        public String getAppUserId() {
            return appUserId;
        }

        /**
         * The bundleId reports a package name of the publisher’s application
         * @return the bundleId property
         */
        public String getBundleId() {
            return bundleId;
        }

        /**
         * Gets ccs
         * @return the ccs
         */
        public String getCcs() {
            return ccs;
        }

        /**
         * Gets the connection type value
         * @return the cct
         */
        public Integer getCct() {
            return cct;
        }

        /**
         * Gets the detailed connection type value
         * @return the cctDetailed
         */
        public String getCctDetailed() {
            return cctDetailed;
        }

        /**
         * The cookie property holds the list of valid cookies
         * @return the cookie property
         */
        public CookieHolder[] getCookie() {
            return cookie;
        }

        /**
          * @return the encDevId
          */
        public String getEncDevId() {
            return encDevId;
        }

        /**
         * @return the encMAC
         */
        public String getEncMAC() {
            return encMAC;
        }

        /**
         * The mac property
         * @return the mac property
         */
        public String getMac() {
            return mac;
        }

        /**
         * @return the rvCR
         */
        public String getRvCR() {
            return rvCR;
        }

        /**
         * @return the selectThisCreative property
         */
        public String[] getSelectThisCreative() {
            // Returns the internal array; changes to it alter the request.
            return selectThisCreative;
        }

        /**
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode() {
            // Uses the same fields as equals, so equal requests hash alike. The outer part is the
            // RequestData identity hash.
            final int prime = 31;
            int result = 1;
            result = prime * result + getOuterType().hashCode();
            result = prime * result + ((Id == null) ? 0 : Id.hashCode());
            result = prime * result + ((acceptLanguage == null) ? 0 : acceptLanguage.hashCode());
            result = prime * result + ((adPool == null) ? 0 : adPool.hashCode());
            result = prime * result + Arrays.hashCode(zoneSize);
            result = prime * result + Arrays.hashCode(selectThisCreative);
            result = prime * result + ((bundleId == null) ? 0 : bundleId.hashCode());
            result = prime * result + ((ccs == null) ? 0 : ccs.hashCode());
            result = prime * result + ((cct == null) ? 0 : cct.hashCode());
            result = prime * result + ((cctDetailed == null) ? 0 : cctDetailed.hashCode());
            result = prime * result + ((clientDateTime == null) ? 0 : clientDateTime.hashCode());
            result = prime * result + Arrays.hashCode(cookie);
            result = prime * result + ((crParms == null) ? 0 : crParms.hashCode());
            result = prime * result + ((debugFlags == null) ? 0 : debugFlags.hashCode());
            result = prime * result + ((deviceId == null) ? 0 : deviceId.hashCode());
            result = prime * result + ((androidId == null) ? 0 : androidId.hashCode());
            result = prime * result + ((encDevId == null) ? 0 : encDevId.hashCode());
            result = prime * result + ((ipAddress == null) ? 0 : ipAddress.hashCode());
            result = prime * result + ((noTrack == null) ? 0 : noTrack.hashCode());
            result = prime * result + ((placement == null) ? 0 : placement.hashCode());
            result = prime * result + ((pubTargeting == null) ? 0 : pubTargeting.hashCode());
            result = prime * result + ((publisher == null) ? 0 : publisher.hashCode());
            result = prime * result + ((rvCR == null) ? 0 : rvCR.hashCode());
            result = prime * result + ((type == null) ? 0 : type.hashCode());
            result = prime * result + ((userAgentInfo == null) ? 0 : userAgentInfo.hashCode());
            result = prime * result + ((zone == null) ? 0 : zone.hashCode());
            result = prime * result + ((appUserId == null) ? 0 : appUserId.hashCode());
            result = prime * result + ((mac == null) ? 0 : mac.hashCode());
            result = prime * result + ((encMAC == null) ? 0 : encMAC.hashCode());
            return result;
        }

        /**
         * The AcceptLanguage property specifies a browser or useragent's ordered list of preferred language.
         * @param acceptLanguage the acceptLanguage to set
         */
        public void setAcceptLanguage(String acceptLanguage) {
            this.acceptLanguage = acceptLanguage;
        }

        /**
         * Sets a single ad size, or clears the sizes when null
         * @param adSize the adSizes property to set
         */
        public void setAdSize(String adSize)
        {
            // Always a one-element array; null clears all sizes.
            if (adSize != null)
            {
                zoneSize = new String[1];
                zoneSize[0] = adSize;
            } else
            {
                zoneSize = null;
            }
        }

        /**
         * @param androidId the androidId to set
         */
        public void setAndroidId(String androidId)
        {
            this.androidId = androidId;
        }

        /**
         *  Sets the value of appUserId for the communication object
         * @param appUserId the appUserId to set
         */
        public void setAppUserId(String appUserId)
        {
            this.appUserId = appUserId;
        }

        /**
         * The bundleId reports a package name of the publisher’s application
         * @param bundleId the bundleId to set
         */
        public void setBundleId(String bundleId)
        {
            this.bundleId = bundleId;
        }

        /**
         * Sets the value of ccs
         * @param ccs the ccs to set
         */
        public void setCcs(String ccs)
        {
            this.ccs = ccs;
        }

        /**
         * Sets the connection type value
         * @param cct the cct to set
         */
        public void setCct(Integer cct)
        {
            this.cct = cct;
        }

        /**
         * Sets the detailed connection type value
         * @param cctDetailed the cctDetailed to set
         */
        public void setCctDetailed(String cctDetailed)
        {
            this.cctDetailed = cctDetailed;
        }

        /**
         * @param cookie the cookie to set
         */
        public void setCookie(CookieHolder[] cookie)
        {
            // Stores the caller's array itself, so later changes by the caller show up in this
            // request.
            this.cookie = cookie;
        }

        /**
         * @param deviceId the deviceId to set
         */
        public void setDeviceId(String deviceId)
        {
            this.deviceId = deviceId;
        }

        /**
         * Set obfuscated device identifier
         * @param obfuscatedIdentifier the obfuscated device identifier
         */
        public void setEncDevId(final String obfuscatedIdentifier)
        {
            this.encDevId = obfuscatedIdentifier;
        }

        /**
         * @param encMAC the encMAC to set
         */
        public void setEncMAC(String encMAC)
        {
            this.encMAC = encMAC;
        }

        /**
         * Sets the string that identifies the request
         * @param id the ID to set
         */
        public void setId(String id)
        {
            Id = id;
        }

        /**
         * @param mac the mac to set
         */
        public void setMac(String mac)
        {
            this.mac = mac;
        }

        /**
         * @param rvCR the rvCR to set
         */
        public void setRvCR(String rvCR)
        {
            this.rvCR = rvCR;
        }

        /**
         * @param selectThisCreative the selectThisCreative to set
         */
        public void setSelectThisCreative(String[] selectThisCreative)
        {
            // Stores the caller's array itself, so later changes by the caller show up in this
            // request.
            this.selectThisCreative = selectThisCreative;
        }

        /**
         * @param userAgentInfo the userAgentInfo to set
         */
        public void setUserAgentInfo(UserAgentInfo userAgentInfo)
        {
            this.userAgentInfo = userAgentInfo;
        }

        /**
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            // Lists every field. Arrays are printed by content through Arrays.toString rather than
            // by identity.
            return "Request [Id=" + Id + ", acceptLanguage=" + acceptLanguage + ", adSizes="
                    + Arrays.toString(zoneSize) + ", deviceId=" + deviceId + ", androidId="
                    + androidId + ", encDevId=" + encDevId + ", rvCR="
                    + rvCR + ", type=" + type + ", cookie=" + Arrays.toString(cookie) + ", bundleId="
                    + bundleId + ", appUserId=" + appUserId + ", pubTargeting=" + pubTargeting + ", publisher="
                    + publisher + ", userAgentInfo=" + userAgentInfo + ", zone=" + zone + ", clientDateTime="
                    + clientDateTime + ", ipAddress=" + ipAddress + ", noTrack=" + noTrack
                    + ", placement=" + placement + ", adPool=" + adPool + ", debugFlags="
                    + debugFlags + ", crParms=" + crParms + ", ccs=" + ccs + ", cct=" + cct
                    + ", cctDetailed=" + cctDetailed + ", mac=" + mac + ", encMAC=" + encMAC
                    + ", selectThisCreative=" + Arrays.toString(selectThisCreative) + "]";
        }
    }
}
