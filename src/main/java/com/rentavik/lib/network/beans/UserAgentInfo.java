/*
 * Carries per-object device and application fields plus one process-wide list of adaptor versions.
 * The instance fields are plain bean state copied field by field by clone. The adaptor list is
 * static and is always accessed inside a lock on the list itself. addAdaptorInfo appends an entry
 * only when no equal one is present, and getAdaptors hands out a copy. Every instance therefore
 * reports the same adaptors, and callers can iterate without holding the lock.
 */
package com.rentavik.lib.network.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * Device, application and SDK facts sent with each request, with the versions of every network
 * adaptor used so far.
 */
public class UserAgentInfo implements Cloneable {

    /** Versions of the adaptors that have run in this process, shared by all instances. */
    private static final List<AdaptorVersion> ADAPTORS = new ArrayList<AdaptorVersion>();

    private String platformVersion;
    private String device;
    private String deviceFamily;
    private String ormmaVersion;
    private String mraidVersion;
    private String rewardsVersion;
    private String MCC;
    private String MNC;
    private String carrier;
    private String webUserAgent;
    private String applicationVersion;
    /**
     * An int, so it reads 0 when never set rather than null.
     */
    private int applicationVersionCode;
    private String screenResolution;
    private String density;
    /**
     * Also an int that defaults to 0 when unset.
     */
    private int androidDensityId;

    public String getPlatformVersion() {
        return platformVersion;
    }

    public void setPlatformVersion(final String platformVersion) {
        this.platformVersion = platformVersion;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(final String device) {
        this.device = device;
    }

    public String getDeviceFamily() {
        return deviceFamily;
    }

    public void setDeviceFamily(final String deviceFamily) {
        this.deviceFamily = deviceFamily;
    }

    public String getOrmmaVersion() {
        return ormmaVersion;
    }

    public void setOrmmaVersion(final String ormmaVersion) {
        this.ormmaVersion = ormmaVersion;
    }

    public String getMraidVersion() {
        return mraidVersion;
    }

    public void setMraidVersion(final String mraidVersion) {
        this.mraidVersion = mraidVersion;
    }

    public String getRewardsVersion() {
        return rewardsVersion;
    }

    public void setRewardsVersion(final String rewardsVersion) {
        this.rewardsVersion = rewardsVersion;
    }

    public String getMCC() {
        return MCC;
    }

    public void setMCC(final String MCC) {
        this.MCC = MCC;
    }

    public String getMNC() {
        return MNC;
    }

    public void setMNC(final String MNC) {
        this.MNC = MNC;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(final String carrier) {
        this.carrier = carrier;
    }

    public String getWebUserAgent() {
        return webUserAgent;
    }

    public void setWebUserAgent(final String webUserAgent) {
        this.webUserAgent = webUserAgent;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public void setApplicationVersion(final String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public int getApplicationVersionCode() {
        return applicationVersionCode;
    }

    public void setApplicationVersionCode(final int applicationVersionCode) {
        this.applicationVersionCode = applicationVersionCode;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public void setScreenResolution(final String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public String getDensity() {
        return density;
    }

    public void setDensity(final String density) {
        this.density = density;
    }

    public int getAndroidDensityId() {
        return androidDensityId;
    }

    public void setAndroidDensityId(final int androidDensityId) {
        this.androidDensityId = androidDensityId;
    }

    /** Records the versions of an adaptor; an equal entry is kept once. */
    public static void addAdaptorInfo(final AdaptorVersion version) {
        // The contains check and the add run under one lock, so two threads adding equal entries
        // cannot both pass the check. Equality is decided by AdaptorVersion's equals, and each add
        // scans the whole list.
        synchronized (ADAPTORS) {
            if (!ADAPTORS.contains(version)) {
                ADAPTORS.add(version);
            }
        }
    }

    /**
     * Reads static state even though it is an instance method, so every instance returns the same
     * entries.
     */
    public List<AdaptorVersion> getAdaptors() {
        synchronized (ADAPTORS) {
            // The copy is taken under the lock, so it never holds a half-finished add, and
            // changing it leaves the shared list untouched.
            return new ArrayList<AdaptorVersion>(ADAPTORS);
        }
    }

    @Override
    public UserAgentInfo clone() {
        // Object.clone gives a shallow copy: the strings are shared, which is harmless because
        // they are immutable, and the ints are copied. The static adaptor list is not part of the
        // instance, so it is not duplicated.
        try {
            return (UserAgentInfo) super.clone();
        } catch (final CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }
}
