package com.rentavik.lib.downloadtracker;

import com.rentavik.lib.util.Signature;

/**
 * Holds the fixed values posted with a download-tracking request. Only bundleId is changed before
 * signing, so version, distribution, host and key keep these defaults.
 */
final class DownloadTrackingBean {

    private String deviceId = "";
    private String bundleId = "";
    private String version = "1.0";
    private Boolean distribution = true;
    private String host = "sdk";
    private String key = "SIGNATURE_KEY_PLACEHOLDER";

    /**
     * The signed string is bundleId, then version, then distribution, joined with no separator.
     * For example, "com.example.app", "1.0" and true give "com.example.app1.0true". A null
     * distribution would be added as "null".
     */
    public String calculateToken() {
        String checkString = this.bundleId + this.version + this.distribution;
        return Signature.getSignature(checkString, this.key);
    }

    /**
     * @return the bundleId
     */
    public String getBundleId() {
        return bundleId;
    }

    /**
     * @return the deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @return the distribution
     */
    public Boolean getDistribution() {
        return distribution;
    }

    /**
     * @return the host
     */
    public String getHost() {
        return host;
    }

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return the version
     */
    public String getVersion() {
        return version;
    }

    /**
     * @param bundleId
     *            the bundleId to set
     */
    public void setBundleId(final String bundleId) {
        this.bundleId = bundleId;
    }

    /**
     * @param deviceId
     *            the deviceId to set
     */
    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @param distribution
     *            the distribution to set
     */
    public void setDistribution(final Boolean distribution) {
        this.distribution = distribution;
    }

    /**
     * @param host
     *            the host to set
     */
    public void setHost(final String host) {
        this.host = host;
    }

    /**
     * @param key
     *            the key to set
     */
    public void setKey(final String key) {
        this.key = key;
    }

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(final String version) {
        this.version = version;
    }
}
