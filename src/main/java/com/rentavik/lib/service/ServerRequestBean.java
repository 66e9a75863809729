/*
 * Gathers request data in three nested groups (application, device and SDK), each filled through
 * flat setters on this outer bean. ServerConfigurationService creates one, sets the publisher,
 * passes it to Utils.configureServerRequestBean, then turns it into a JSON string with
 * Utils.toJson and posts that string as the configuration request body. Setters write straight
 * into the nested objects, and the getters return those same live objects rather than copies.
 */
package com.rentavik.lib.service;

import com.rentavik.lib.constants.Constants;

/**
 * This class incapsulate information to be sent to the server
 */
public class ServerRequestBean {
	/**
	 * Fixed at "1" on every instance; no setter changes it.
	 */
	private final String V = "1";
	private final AppInfo AppInfo;
	private final DeviceInfo DeviceInfo;
	private final SDKInfo SDKInfo;
	
	public ServerRequestBean() {
		AppInfo = new AppInfo();
		DeviceInfo = new DeviceInfo();
		SDKInfo = new SDKInfo();
	}
	
	public AppInfo getAppIngo() {
		return AppInfo;
	}
	
	public DeviceInfo getDeviceInfo() {
		return DeviceInfo;
	}
	
	public SDKInfo getSDKInfo() {
		return SDKInfo;
	}
	
	/**
	 * Each setter overwrites its field without checks, so a null argument is stored as null.
	 */
	public void setAndroidId(String id) {
		DeviceInfo.AndroidId = id;
	}
	
	public void setApplicationVersion(String applicationVersion) {
		AppInfo.Version = applicationVersion;
	}
	
	public void setApplicationVersionCode(int applicationVersionCode) {
		AppInfo.VersionInt = applicationVersionCode;
	}
	
	public void setBundleId(String bundleId) {
		AppInfo.BundleId = bundleId;
	}
	
	public void setCarrier(String carrier) {
		DeviceInfo.Carrier = carrier;
	}
	
	public void setClientDateTime(String clientDateTime) {
		DeviceInfo.ClientDateTime = clientDateTime;
	}
	
	/**
	 * ConnectionType is a primitive int, so it reads 0 until this setter runs.
	 */
	public void setConnectionType(int connection) {
		DeviceInfo.ConnectionType = connection;
	}
	
	public void setConnectionTypeDetailed(String exactConnectionType) {
		DeviceInfo.ConnectionTypeDetailed = exactConnectionType;
	}
	
	public void setDensity(String density) {
		DeviceInfo.Density = density;
	}
	
	public void setDevice(String device) {
		DeviceInfo.Device = device;
	}
	
	public void setDeviceFamily(String deviceFamily) {
		DeviceInfo.DeviceFamily = deviceFamily;
	}
	
	public void setDeviceId(String deviceId) {
		DeviceInfo.DeviceId = deviceId;
	}
	
	public void setIpAddress(String ipAddress) {
		DeviceInfo.IpAddress = ipAddress;
	}
	
	public void setMCC(String mcc) {
		DeviceInfo.MCC = mcc;
	}
	
	public void setMNC(String mnc) {
		DeviceInfo.MNC = mnc;
	}
	
	public void setMac(String mac) {
		DeviceInfo.MAC = mac;
	}
	
	public void setMraidVersion(String mraidVersion) {
		SDKInfo.MraidAPI = mraidVersion;
	}
	
	public void setOrmmaVersion(String ormmaVersion) {
		SDKInfo.OrmmaAPI = ormmaVersion;
	}
	
	public void setPlatformVersion(String platformVersion) {
		DeviceInfo.PlatformVersion = platformVersion;
	}
	
	public void setPublisher(String publisher) {
		AppInfo.PublisherId = publisher;
	}
	
	public void setRewardsVersion(String rewardsVersion) {
		SDKInfo.RewardsAPI = rewardsVersion;
	}
	
	public void setScreenResolution(String resolution) {
		DeviceInfo.ScreenResolution = resolution;
	}
	
	public void setWebUserAgent(String userAgent) {
		DeviceInfo.WebUserAgent = userAgent;
	}
	
	/**
	 * setAppUserId and setRequestId discard their argument, so nothing passed to them ends up in
	 * the bean.
	 */
	public void setAppUserId(String appUserID) {
	// NOP
	}

	public void setRequestId(String requestId) {
	// NOP
	}
	private static class DeviceInfo {
		String PlatformVersion;
		String DeviceFamily;
		String MCC;
		String MNC;
		String Carrier;
		String Density;
		int ConnectionType;
		/**
		 * Fields given "" here start as empty strings, while the uninitialized String fields stay
		 * null until their setters run.
		 */
		String AndroidId = "";
		String ClientDateTime = "";
		String ConnectionTypeDetailed = "";
		String Device;
		String DeviceId = "";
		String IpAddress = "";
		String MAC;
		String ScreenResolution;
		String WebUserAgent;
		/**
		 * Always "Android"; no setter exists for it.
		 */
		final String Platform = "Android";
		
		private DeviceInfo() {}
	}
	
	private static class SDKInfo {
		/**
		 * BuildID and Version are read from Constants when the bean is built and cannot be changed
		 * afterwards.
		 */
		private String BuildID = Constants.BUILD_ID;
		private String Version = Constants.SDK_VERSION;
		String MraidAPI = "";
		String OrmmaAPI = "";
		String RewardsAPI = "";
		
		private SDKInfo() {}
	}
	
	private static class AppInfo {
		String BundleId = "";
		String PublisherId = "";
		String Version = "";
		/**
		 * Stays 0 unless setApplicationVersionCode is called.
		 */
		int VersionInt;
		
		private AppInfo() {}
	}
}
