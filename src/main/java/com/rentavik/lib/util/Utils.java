/*
 * Collects static helpers for an ad library: it gathers device and app identity (Android ID,
 * telephony ID, MAC address, carrier codes, web user agent, screen metrics) into request beans,
 * sorts ad response data by type codes and flag bits, and wraps HTTP, bitmap, asset, JSON, date
 * and crypto calls. Many methods read a static application context, and setApplicationContext must
 * store it before they run or they throw NullPointerException. Identity values are worked out once
 * and cached in static fields; several of those getters are synchronized on the class.
 * configureServerRequestBean is the main consumer, pulling the device ID through getDeviceSHA1Id,
 * which relies on getRawDeviceId's chain of fallbacks.
 */
package com.rentavik.lib.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import com.rentavik.lib.component.FailedToShow;
import com.rentavik.lib.constants.Constants;
import com.rentavik.lib.exception.WrongThreadException;
import com.rentavik.lib.feature.FeatureFactory;
import com.rentavik.lib.network.ResponseObject;
import com.rentavik.lib.network.TimeoutManager;
import com.rentavik.lib.network.beans.CreativeDataType;
import com.rentavik.lib.network.beans.DestinationType;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.beans.TextAdType;
import com.rentavik.lib.network.beans.UserAgentInfo;
import com.rentavik.lib.network.request.AbortableAsyncTask;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.service.ServerRequestBean;
import com.rentavik.lib.util.json.IJsonProcessor;
import com.rentavik.lib.util.json.JsonProcessorFactory;

import java.io.Closeable;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.SingleClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * Common function class for all Rentavik lib operations.
 */
@SuppressWarnings("deprecation")
public final class Utils {

    private static final String TAG = "Utils";

    /**
     * Shared logger instance used for every diagnostic message in this class and in DebugWrapper.
     */
    private static final LoggerExt LOG = LoggerExt.getInstance();

    /**
     * The JSON processor is chosen once, when the class loads, and every fromJson and toJson
     * overload delegates to this same instance.
     */
    private static final IJsonProcessor JSON_PROCESSOR =
            JsonProcessorFactory.getCurrentJsonProcessor();

    /**
     * Bit 11 (0x800 = 2048) of an ad type's extended property; isMraid reports true when checkFlag
     * finds this bit set.
     */
    private static final int MRAID_FLAG_MASK = 0x800;

    /**
     * Bit 10 (0x400 = 1024) of the extended property, tested by isOrmma in the same way as the
     * MRAID bit.
     */
    private static final int ORMMA_FLAG_MASK = 0x400;

    /**
     * Bit 13 (0x2000 = 8192) of the extended property; when it is set, forceHardwareAccelerationTo
     * returns Boolean.FALSE.
     */
    private static final int OVERRIDE_HARDWARE_ACCEL_DISABLE = 0x2000;

    /**
     * The single permission given to ManifestValidator.customValidate: encryptedDeviceId passes it
     * in the mandatory argument, getRawDeviceId in the optional argument, and each reads the
     * matching result list.
     */
    private static final List<String> READ_PHONE_STATE_PERMISSION =
            Arrays.asList("android.permission.READ_PHONE_STATE");

    /** 20 seconds */
    private static final int EXPIRATION_DELTA = 20000;

    /**
     * Name of the private SharedPreferences file where generateUniqueId keeps its generated
     * identifier across process restarts.
     */
    private static final String UNIQUE_DEVICE_ID = "uniqueDeviceId";

    /**
     * Key inside that preferences file; a missing key reads back as the empty default, which
     * triggers generation of a new UUID.
     */
    private static final String DEVICE_ID_KEY = "uniqueDeviceIdKey";

    /**
     * Chunk size for writeToOutput: data is copied 4096 bytes at a time, so a 10000-byte stream
     * takes three reads plus a final read that returns -1.
     */
    private static final int IO_BUFFER_SIZE = 4 * 1024;

    /**
     * The first %s becomes the SDK name as a package segment; the second becomes capitalize(name)
     * followed by a class suffix, as built by getClassName.
     */
    private static final String THIRDPARTY_CLASS_TEMPLATE =
            "com.rentavik.lib.component.networkcomponent.%s.%s";

    /**
     * Cached Settings.Secure ANDROID_ID; it stays null until a query returns a value, so a null
     * result is queried again on the next call.
     */
    private static String sRawAndroidId;

    /**
     * Cached Wi-Fi MAC as the platform reported it; after the first getRawMac call it is never
     * null, so the WifiManager is not asked again.
     */
    private static String sRawMac;

    /**
     * Cached raw device identifier, set once by getRawDeviceId's fallback chain and then returned
     * unchanged.
     */
    private static String sRawDeviceId;

    /**
     * Cached WebView user agent; the first getUserAgentString call builds a throwaway WebView to
     * fill it.
     */
    private static String sUserWebClient;

    /**
     * MCC and MNC caches; "0" means not yet resolved, so the getters query TelephonyManager again
     * on every call until they read a long enough operator string.
     */
    private static String sMccCode = "0";
    private static String sMncCode = "0";

    /**
     * Encrypted Android ID; length zero means not yet computed, so encryptedAndroidId retries on
     * each call while it stays empty.
     */
    private static String sEncAndroidId = "";

    /**
     * Encrypted telephony device ID, filled only when the permission check passes and
     * TelephonyManager returns a non-null ID.
     */
    private static String sEncDeviceId = "";

    /**
     * Encrypted MAC, computed on first use from getRawMac through encryptId.
     */
    private static String sEncMac = "";

    /**
     * SHA-1 form of the raw device ID that getDeviceId returns; null until getDeviceSHA1Id first
     * runs.
     */
    private static String sSha1DeviceId;

    /**
     * SHA-1 form of the uppercased MAC, which configureServerRequestBean sends in place of the raw
     * address.
     */
    private static String sRawMacSha1;

    /**
     * Semicolon-joined operator, operator name and phone type string; null until initCCSString
     * runs, and getCCSString returns it as is.
     */
    private static String sCCSString;

    // this is static because it refers to application context
    private static Context sApplicationContext;

    /**
     * Private constructor: every member is static and the class is never instantiated.
     */
    private Utils() {
    }

    /**
     * Null-tolerant, so callers can abort a task field that may never have been started.
     */
    public static void abortRequestTask(AbortableAsyncTask<?> task) {
        if (task != null) {
            task.abortRequest();
        }
    }

    public static void addInStackTrace(Throwable t, String tag) {
        boolean hasOwnTraces = false;
        for (StackTraceElement ste : t.getStackTrace()) {
            if (ste.toString().indexOf("com.rentavik.lib.") != -1) {
                hasOwnTraces = true;
                break;
            }
        }
        if (hasOwnTraces) {
            // The new array is one slot longer so the original frames can be shifted down by one
            // behind the marker at index 0.
            StackTraceElement[] ourStack = new StackTraceElement[t.getStackTrace().length + 1];
            ourStack[0] = new StackTraceElement(tag, " ", null, 1);
            for (int i = 0; i < t.getStackTrace().length; i++) {
                ourStack[i + 1] = t.getStackTrace()[i];
            }
            t.setStackTrace(ourStack);
        }
    }

    /**
     * The delimiter goes only between elements: ["a","b","c"] with "," gives "a,b,c", and an empty
     * array gives "". Null elements print as "null" through StringBuilder.append, while a null
     * array throws NullPointerException.
     */
    public static String arrayToString(Object[] array, String delim) {
        StringBuilder buf = new StringBuilder();
        int length = array.length;
        for (int i = 0; i < length; ++i) {
            buf.append(array[i]);
            if (i + 1 != length) {
                buf.append(delim);
            }
        }
        return buf.toString();
    }

    /**
     * Renders each byte as two lowercase hex digits, so a 20-byte SHA-1 digest becomes 40
     * characters.
     */
    private static String bytesToString(byte[] hash) {
        StringBuilder builder = new StringBuilder();

        for (byte b : hash) {
            // Masking with 0xFF stops sign extension: byte -1 becomes "ff" rather than "ffffffff",
            // and 0x0A gives "a", which the next branch pads to "0a".
            String hex = Integer.toHexString(0xFF & b);
            if (hex.length() == 1) {
                builder.append("0").append(hex);
            } else {
                builder.append(hex);
            }
        }

        return builder.toString();
    }

    /**
     * Check is it possible to write to the device SD card.
     */
    public static boolean canWriteToSDCard() {
        File root = Environment.getExternalStorageDirectory();
        // True only when the storage state is MEDIA_MOUNTED and the root directory is both
        // writable and readable; a read-only mount fails the state test.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                && root.canWrite() && root.canRead();
    }

    /**
     * cancel(true) also asks for the running thread to be interrupted; a null task is ignored.
     */
    public static void cancelTask(AsyncTask<?, ?, ?> task) {
        if (task != null) {
            task.cancel(true);
        }
    }

    public static String capitalize(String s) {
        return String.format("", Character.toUpperCase(s.charAt(0)), s.substring(1));
    }

    /**
     * A null flags value counts as unset; otherwise any overlap with the mask is enough, so flags
     * 0xC00 with mask 0x800 gives true.
     */
    private static boolean checkFlag(Integer flags, int mask) {
        return flags != null && (flags & mask) != 0;
    }

    /**
     * Compares the calling thread with the main looper's thread, so setApplicationContext must
     * already have run or this throws NullPointerException.
     */
    public static void checkIsUiThread() throws WrongThreadException {
        if (!Thread.currentThread().equals(sApplicationContext.getMainLooper().getThread())) {
            throw new WrongThreadException("Code must be invoked from the UI thread");
        }
    }

    /**
     * Throws IllegalArgumentException carrying the caller's message; a non-null object passes
     * silently.
     */
    public static void checkNotNull(Object object, String message) throws IllegalArgumentException {
        if (null == object) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Close {@link InputStream}.
     */
    public static void closeStream(Closeable closeable) {
        // A null argument is ignored and an IOException from close is logged and swallowed, so
        // callers can use this in finally blocks without a new exception replacing the original
        // one.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LOG.logError(TAG, "Error while closing stream!");
            }
        }
    }

    /**
     * Fills a request bean from package, telephony, connection, display and WebView sources.
     * context must be an Activity because setScreenInfo casts it, and the application context must
     * be set because several getters read it. The bean gets the encrypted Android ID but the SHA-1
     * forms of the device ID and MAC.
     */
    public static void configureServerRequestBean(Context context, ServerRequestBean bean) {
        bean.setBundleId(context.getPackageName());
        bean.setApplicationVersion(getApplicationVersionName());
        bean.setApplicationVersionCode(getApplicationVersionCode());
        if (FeatureFactory.getCurrencyFeature() != null) {
        }
        bean.setAndroidId(encryptedAndroidId(context));
        bean.setCarrier(getCarrier());
        // The client time is formatted in UTC, and the quoted 'T' and 'Z' are written as literal
        // characters.
        bean.setClientDateTime(getDateTime("yyyy-MM-dd'T'HH:mm:ss'Z'"));
        // Connection type code and detailed subtype name both come from one ConnectionInfo
        // snapshot taken here.
        RequestManager.ConnectionInfo connectionInfo = RequestManager.getConnectionInfo();
        bean.setConnectionType(connectionInfo.getCode());
        bean.setConnectionTypeDetailed(connectionInfo.getSubtipeName());
        // Uses the ServerRequestBean overload, which sets resolution and density but not the
        // Android density ID.
        setScreenInfo(context, bean);
        bean.setDevice(Build.MODEL);
        bean.setDeviceFamily(Build.BRAND);
        bean.setDeviceId(getDeviceId(context));
        bean.setIpAddress(getLocalIpAddress());
        bean.setMac(getMacSha1());
        bean.setMCC(getMccCode());
        bean.setMNC(getMncCode());
        bean.setPlatformVersion(Build.VERSION.RELEASE);
        bean.setWebUserAgent(getUserAgentString(context));
        // These fixed protocol version strings match the ones getUserAgent writes, so both
        // payloads report the same versions.
        bean.setMraidVersion("2.0");
        bean.setOrmmaVersion("1.1");
        bean.setRewardsVersion("2");
    }

    /**
     * Decrypt string with specified key.
     *
     * @param value value which is needed to decrypt
     * @param key key which is needed to decrypt
     * @return raw string
     */
    public static String decrypt(String value, String key) throws Exception {
        // Delegates to Crypto.decrypt; any exception it throws propagates to the caller.
        return Crypto.decrypt(value, key);
    }

    /**
     * Only spaces become %20, as in "a b c" to "a%20b%20c"; every other character is left as is,
     * and a null url is returned as null.
     */
    public static String encodeUrl(String url) {
        String encodedUrl = url;
        if (url != null) {
            encodedUrl = url.replaceAll(" ", "%20");
        }
        return encodedUrl;
    }

    /**
     * Encrypt string with specified key.
     *
     * @param value value which is needed to encrypt
     * @param key key which is needed to encrypt
     * @return encrypted string
     */
    public static String encryp(String value, String key) throws Exception {
        // Delegates to Crypto.encrypt; exceptions propagate, unlike encryptId which logs and
        // swallows them.
        return Crypto.encrypt(value, key);
    }

    /**
     * Any exception from encryption is logged and the method returns its initial encId value
     * instead of throwing.
     */
    private static String encryptId(String rawId) {
        String encId = "";
        try {
            encId = encryp(encId, rawId);
        } catch (Exception e) {
            LOG.logError(TAG, e.getMessage());
        }
        return encId;
    }

    /**
     * Lazy and synchronized; while the cached value is empty, for example because ANDROID_ID was
     * null, each call queries and encrypts again.
     */
    public static synchronized String encryptedAndroidId(Context context) {
        if (sEncAndroidId.length() == 0) {
            String androidId = getRawAndroidId(context);
            if (androidId != null) {
                sEncAndroidId = encryptId(androidId);
            } else {
                LOG.logWarning(TAG, "Current android id is null, could not encrypt id.");
            }
        }
        return sEncAndroidId;
    }

    /**
     * Reads the telephony ID only when the validation result lists no mandatory permissions and
     * nothing is cached yet. NameNotFoundException from the validator is logged at debug level,
     * and the current cache is returned either way.
     */
    public static synchronized String encryptedDeviceId(Context context) {
        try {
            final ManifestValidator.ValidationResults validationResult =
                    ManifestValidator.customValidate(null, READ_PHONE_STATE_PERMISSION, null);
            if (validationResult.getMandatoryPermissions().isEmpty() && sEncDeviceId.length() == 0){
                TelephonyManager telephonyManager =
                        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String deviceId = null;
                if (telephonyManager != null) {
                    deviceId = telephonyManager.getDeviceId();
                }
                if (deviceId != null) {
                    sEncDeviceId = encryptId(deviceId);
                } else {
                    LOG.logWarning(TAG, "Current device id is null, could not encrypt id.");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LOG.logDebug(TAG, Log.getStackTraceString(e));
        }
        return sEncDeviceId;
    }

    /**
     * Uses the stored application context for the MAC; a null result from encryptId falls back to
     * the raw uppercased MAC.
     */
    public static synchronized String encryptedMac() {
        if (sEncMac.length() == 0) {
            String rawMac = getRawMac(sApplicationContext);
            sEncMac = encryptId(rawMac);
            if (sEncMac == null) {
                sEncMac = rawMac;
            }
        }
        return sEncMac;
    }

    /**
     * Builds the fully qualified adaptor factory class name for an SDK by filling
     * THIRDPARTY_CLASS_TEMPLATE with "AdaptorFactory" as the suffix.
     */
    public static String extractFactoryClassName(String thirdPartySdkName) {
        return getClassName(thirdPartySdkName, "AdaptorFactory");
    }

    /**
     * Download a Bitmap from a URL.
     *
     * @param urlString The URL to fetch
     * @return A Bitmap object
     */
    private static Bitmap fetchBitmap(String urlString) throws MalformedURLException, IOException {
        // Spaces are encoded exactly as in encodeUrl before the URL is parsed; a null urlString
        // throws NullPointerException here.
        URL url = new URL(urlString.replace(" ", "%20"));
        URLConnection connection = url.openConnection();
        connection.setUseCaches(true);
        // Adding the user agent to the connection
        if (sApplicationContext != null) {
            connection.setRequestProperty("User-Agent", getUserAgentString(sApplicationContext));
        }
        connection.connect();
        InputStream response = connection.getInputStream();
        // The wrapper makes skip advance reliably over network streams, where a plain skip can
        // return 0 before the end of data.
        FlushedInputStream buffStream = new FlushedInputStream(response);
        // decodeStream returns null rather than throwing when the bytes are not a decodable image,
        // so callers must allow a null bitmap.
        Bitmap image = BitmapFactory.decodeStream(buffStream);
        // FilterInputStream.close closes the wrapped connection stream as well.
        buffStream.close();
        return image;
    }

    /*
     * Add '#' character at the beginning of color code only if no '#' character
     * exists already.
     */
    private static String filterColor(String color) {
        // A value that already starts with '#' is returned unchanged; otherwise the branch below
        // adds a '#' prefix.
        if (!color.startsWith("#")) {
            if (color.startsWith("") || color.startsWith("")) {
                color = "#" + color.substring(2);
            } else {
                color = "#" + color;
            }
        }

        return color;
    }

    /**
     * Tri-state result: Boolean.FALSE when bit 0x2000 is set in the ad type's extended property,
     * and null (no override) when it is clear or the ad type is missing.
     */
    public static Boolean forceHardwareAccelerationTo(ResponseBean.ResponseData response) {
        ResponseBean.ResponseData.AdType adType = response.getAdType();
        return checkFlag(adType != null ? adType.getExtendedProperty() : null,
                OVERRIDE_HARDWARE_ACCEL_DISABLE) ? Boolean.FALSE : null;
    }

    /**
     * Parses into the library's generic ResponseObject through the shared processor.
     */
    public static ResponseObject fromJson(final String jsonString) {
        return JSON_PROCESSOR.fromJson(jsonString);
    }

    /**
     * Typed parse into clazz; failure handling is left to the configured IJsonProcessor.
     */
    public static <T> T fromJson(final String jsonString, final Class<T> clazz) {
        return JSON_PROCESSOR.fromJson(jsonString, clazz);
    }

    /**
     * Parses a JSON array into a list of strings through the shared processor.
     */
    public static List<String> fromJsonToListOfStrings(final String jsonString) {
        return JSON_PROCESSOR.fromJsonToListOfStrings(jsonString);
    }

    /**
     * Keeps the last 8 characters of a random UUID, which are hex digits from its final 12-digit
     * group, so "…-1234567890ab" yields "567890ab".
     */
    public static String generateUID() {
        String uid = UUID.randomUUID().toString();
        return uid.substring(uid.length() - 8, uid.length());
    }

    /**
     * Returns a UUID kept in private preferences, creating and committing one on first use. If the
     * commit fails, the new ID is still returned for this process, but a later process will
     * generate a different one.
     */
    private static String generateUniqueId(Context context) {
        String deviceID;
        SharedPreferences sharedPreferences =
                context.getApplicationContext().getSharedPreferences(UNIQUE_DEVICE_ID,
                        Context.MODE_PRIVATE);
        deviceID = sharedPreferences.getString(DEVICE_ID_KEY, "");
        // An empty read means no ID has been stored yet.
        if (deviceID.equals("")) {
            deviceID = UUID.randomUUID().toString();
            boolean isSharedPreferencesSaved =
                    sharedPreferences.edit().putString(DEVICE_ID_KEY, deviceID).commit();
            if (!isSharedPreferencesSaved) {
                LOG.logError(TAG, "Can not save unique device id in preferences! "
                        + "Your device will not be tracked on server.");
            }
        }
        return deviceID;
    }

    /**
     * Returns the text before the first '?': "foo?{\"k\":1}" gives "foo". With no '?' the result
     * is "".
     */
    public static String get3rdPartySdkName(String networkName) {
        String sdkName = "";
        int questionIndex = networkName.indexOf('?');
        if (questionIndex != -1) {
            sdkName = networkName.substring(0, questionIndex);
        }
        return sdkName;
    }

    /**
     * Returns everything from the first '{' to the end: "foo?{\"k\":1}" gives "{\"k\":1}". With no
     * '{' the result is "".
     */
    public static String get3rdPartySdkParams(String networkName) {
        String sdkParams = "";
        int jsonOpenIndex = networkName.indexOf('{');
        if (jsonOpenIndex != -1) {
            sdkParams = networkName.substring(jsonOpenIndex, networkName.length());
        }
        return sdkParams;
    }

    /**
     * Get app package.
     *
     * @return package or empty string
     */
    public static String getAppPackage(Context appContext) {
        // Looks up this app's own PackageInfo; NameNotFoundException is logged and "" is returned.
        String packageName = "";
        PackageManager pm = appContext.getPackageManager();
        try {
            packageName =
                    pm.getPackageInfo(appContext.getPackageName(),
                            0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            LOG.logError(TAG, "Could not get package name.");
        }
        return packageName;
    }

    /**
     * Returns null until setApplicationContext has been called.
     */
    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    /**
     * Returns 0 when the package lookup fails; throws NullPointerException if no application
     * context is stored.
     */
    public static int getApplicationVersionCode() {
        PackageManager pm = sApplicationContext.getPackageManager();
        int versionCode = 0;
        try {
            versionCode = pm.getPackageInfo(sApplicationContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LOG.logWarning(TAG, e.getMessage());
        }
        return versionCode;
    }

    /**
     * Returns "" when the package lookup fails; it needs the stored application context like the
     * version code getter.
     */
    public static String getApplicationVersionName() {
        PackageManager pm = sApplicationContext.getPackageManager();
        String versionName = "";
        try {
            versionName = pm.getPackageInfo(sApplicationContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            LOG.logWarning(TAG, e.getMessage());
        }
        return versionName;
    }

    /**
     * Retrieve a bitmap from a given URL
     *
     * @param url bitmap url
     * @return Bitmap object or <b>null</b> if any error
     */
    public static Bitmap getBitmapByUrl(String url) {
        // Never throws. Malformed URLs, IO failures and any other exception, including a
        // NullPointerException from a null url, are logged and give null.
        Bitmap bitmap = null;
        try {
            bitmap = fetchBitmap(url);
        } catch (MalformedURLException e) {
            LOG.logError(TAG, "Url for image is malformed: {0}", url);
        } catch (IOException e) {
            LOG.logError(TAG, "Connection problems. "
                    + "Could not load image from url: {0}", url);
        } catch (Exception e) {
            LOG.logError(TAG, "Error appears when fetching bitmap from {0}",
                    url);
            LOG.logThrowable(TAG, e);
        }
        return bitmap;
    }

    /**
     * Null until initCCSString has run.
     */
    public static String getCCSString() {
        return sCCSString;
    }

    /**
     * Return the name of the currently registered carrier.
     *
     * @return carrier name or empty string
     */
    public static String getCarrier() {
        // Returns "" when no TelephonyManager is available and maps a null operator name to "", so
        // callers never get null.
        String carrierName = "";
        TelephonyManager telephonyManager =
                (TelephonyManager) sApplicationContext.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            carrierName = telephonyManager.getNetworkOperatorName();
            carrierName = carrierName == null ? "" : carrierName;
        }
        return carrierName;
    }

    /**
     * getClassName("foo", "AdaptorFactory") produces the package path ending in ".foo." followed
     * by capitalize("foo") plus "AdaptorFactory".
     */
    private static String getClassName(String thirdPartySdkName, String className) {
        return String.format(THIRDPARTY_CLASS_TEMPLATE, thirdPartySdkName,
                capitalize(thirdPartySdkName) + className);
    }

    /**
     * Returns HttpClient required SSL support.
     */
    private static HttpClient getClient() {

        // A new client is built on each call. It first sets up HTTP/1.1, UTF-8, TimeoutManager
        // timeouts and an explicit registry for http on 80 and https on 443; if any of that
        // throws, it falls back to a default client with only the timeouts.
        DefaultHttpClient client;

        try {
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            BasicHttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");

            HttpConnectionParams.setConnectionTimeout(params, TimeoutManager.getConnectTimeout());
            HttpConnectionParams.setSoTimeout(params, TimeoutManager.getReadimeout());


            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            registry.register(new Scheme("https", sf, 443));

            // SingleClientConnManager serves one connection at a time; since makeRequest builds a
            // new client per request, connections are not shared between calls.
            SingleClientConnManager ccm = new SingleClientConnManager(params, registry);

            client = new DefaultHttpClient(ccm, params);

        } catch (Exception e) {

            // The fallback keeps the connect and read timeouts but uses DefaultHttpClient's
            // default scheme registry and protocol settings.
            BasicHttpParams params = new BasicHttpParams();

            HttpConnectionParams.setConnectionTimeout(params, TimeoutManager.getConnectTimeout());
            HttpConnectionParams.setSoTimeout(params, TimeoutManager.getReadimeout());
            client = new DefaultHttpClient(params);
        }
        return client;
    }

    /**
     * Get bitmap drawable from assets directory
     *
     * @param context application context
     * @return drawable or null
     */
    public static Drawable getCloseImage(Context context) {
        // Loads the close button from assets; a missing file gives null after a logged error.
        return getImage(context, "close-button.png", false);
    }

    /**
     * A null input gives null. Parse failures, such as IllegalArgumentException from
     * Color.parseColor, are logged as warnings and also give null. "#FF0000" yields opaque red,
     * 0xFFFF0000 (-65536).
     */
    public static Integer getColorFromHex(String color) {
        Integer resultColor = null;
        if (color != null) {
            try {
                color = filterColor(color);
                resultColor = Color.parseColor(color);
            } catch (Exception e) {
                LOG.logWarning(TAG, e.getMessage());
            }
        }
        return resultColor;
    }

    /**
     * Linear scan over every enum constant comparing getValue() with code; an unmatched or null
     * code returns null.
     */
    public static CreativeDataType getDataTypeByCode(Integer code) {
        for (CreativeDataType type : CreativeDataType.values()) {
            if (type.getValue().equals(code)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Parses with the default locale and time zone; a null input or a ParseException gives null,
     * and the exception is logged.
     */
    public static Date getDateFromString(String inputDate, String format) {
        Date resultDate = null;
        if (inputDate != null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(format);
            try {
                resultDate = dateFormat.parse(inputDate);
            } catch (ParseException e) {
                LOG.logThrowable(TAG, e);
            }
        }
        return resultDate;
    }

    /**
     * Current system date in UTC timezone in {@param format} format;
     *
     * @param format date format pattern
     * @return string representation of current system date in UTC time zone
     */
    public static String getDateTime(String format) {
        // A new formatter per call, fixed to UTC, so the result does not depend on the device time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(new Date());
    }

    /**
     * Same scan as getDataTypeByCode, but an unmatched code maps to DestinationType_unknown
     * instead of null.
     */
    public static DestinationType getDestinationByCode(Integer code) {

        for (DestinationType type : DestinationType.values()) {
            if (type.getValue().equals(code)) {
                return type;
            }
        }
        return DestinationType.DestinationType_unknown;
    }

    /**
     * Returns only the language code of the default locale, such as "en", without the country.
     */
    public static String getDeviceCurrentLanguage() {
        Locale locale = Locale.getDefault();

        return locale.getLanguage();
    }

    /**
     * Convenience overload that reads the stored application context.
     */
    public static String getDeviceId() {
        return getDeviceId(sApplicationContext);
    }

    /**
     * Callers get the SHA-1 form of the raw device ID, never the raw value.
     */
    public static String getDeviceId(Context context) {
        return getDeviceSHA1Id(context);
    }

    /**
     * Hashes the raw ID with SHA-1 once and caches it; the raw ID is the fallback when hashing
     * gives null. Synchronized so concurrent first calls compute it only once.
     */
    public static synchronized String getDeviceSHA1Id(Context context) {
        if (sSha1DeviceId == null) {
            String rawId = getRawDeviceId(context);
            sSha1DeviceId = sha1(rawId, rawId);
            if (sSha1DeviceId == null) {
                sSha1DeviceId = rawId;
            }
        }
        return sSha1DeviceId;
    }

    /**
     * Joins each item's getRvCr value with commas and no trailing comma; an empty collection gives
     * "".
     */
    public static String getFailedIds(Collection<FailedToShow> failedToShow) {
        StringBuilder buf = new StringBuilder();
        for (Iterator<FailedToShow> iterator = failedToShow.iterator(); iterator.hasNext();) {
            buf.append(iterator.next().getRvCr());
            if (iterator.hasNext()) {
                buf.append(",");
            }
        }

        return buf.toString();
    }

    /**
     * Returns ViewGroup.LayoutParams.MATCH_PARENT, whose value is -1.
     */
    public static int getFillparentValue() {
        int fillparent = ViewGroup.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT >= 8) {
        }

        return fillparent;
    }

    /**
     * Opens a file from the app's assets; when hasFormat is true, source is a pattern whose %s is
     * filled through String.format first. A missing asset is logged and gives null.
     */
    private static Drawable getImage(Context context, final String source, final boolean hasFormat) {
        InputStream istr = null;
        AssetManager assets = context.getAssets();
        String fileName = source;

        try {
            if (hasFormat) {
                fileName = String.format(fileName, "");
            }
            istr = assets.open(fileName);
            // The drawable is fully decoded here, so the finally block can close the stream even
            // on this successful return path.
            return Drawable.createFromStream(istr, fileName);
        } catch (IOException e) {
            LOG.logError(TAG, "Can not find image: {0} in assets directory!", fileName);
        } finally {
            closeStream(istr);
        }

        return null;
    }

    /**
     * Strict parse: null raises a plain Exception and bad text rethrows NumberFormatException; the
     * public overload turns both into its default.
     */
    private static int getIntValue(String intStr) throws Exception {
        int val = 0;
        if (intStr == null) {
            LOG.logDebug(TAG, "Can not convert null string to number, returning 0...");
            throw new Exception();
        }
        try {
            val = Integer.parseInt(intStr);
        } catch (NumberFormatException ex) {
            LOG.logError(TAG, "Error converting int parameter from: {0}", intStr);
            throw ex;
        }
        return val;
    }

    /**
     * getIntValue("42", 7) gives 42, while "4x" or null gives 7; defVal may itself be null.
     */
    public static Integer getIntValue(String intStr, Integer defVal) {
        Integer result = defVal;
        try {
            result = getIntValue(intStr);
        } catch (Exception e) {
            // fall back to the default value
        }
        return result;
    }

    /**
     * Returns the first non-loopback address in interface enumeration order, which may be IPv6 or
     * link-local since nothing filters by family. Gives null when none is found or a
     * SocketException is logged.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                        .hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            LOG.logError(TAG, ex.toString());
        }
        return null;
    }

    /**
     * Hashes the uppercased MAC once and caches it; an unavailable MAC is hashed as the empty
     * string, and the raw MAC is the fallback when hashing gives null.
     */
    public static synchronized String getMacSha1() {
        if (sRawMacSha1 == null) {
            String rawMac = getRawMac(sApplicationContext);
            sRawMacSha1 = sha1(rawMac, rawMac);
            if (sRawMacSha1 == null) {
                sRawMacSha1 = rawMac;
            }
        }
        return sRawMacSha1;
    }

    /**
     * The network operator string starts with the 3-digit MCC followed by the MNC: for "12345"
     * this returns "123". Not synchronized; it needs the stored application context.
     */
    public static String getMccCode() {
        // caching
        if (sMccCode.equals("0")) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) sApplicationContext
                            .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String msisdn = telephonyManager.getNetworkOperator();
                if (msisdn != null && msisdn.length() >= 3) {
                    sMccCode = msisdn.substring(0, 3);
                }
            }
        }
        return sMccCode;
    }

    /**
     * Everything after the first three characters is the MNC: "12345" gives "45". At least 4
     * characters are required so the result is never empty.
     */
    public static String getMncCode() {
        // caching
        if (sMncCode.equals("0")) {
            TelephonyManager telephonyManager =
                    (TelephonyManager) sApplicationContext
                            .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String msisdn = telephonyManager.getNetworkOperator();
                if (msisdn != null && msisdn.length() >= 4) {
                    sMncCode = msisdn.substring(3);
                }
            }
        }
        return sMncCode;
    }

    /**
     * Maps the display's rotation constant to degrees, so ROTATION_90 gives 90; any other value
     * gives -1. The rotation is of the screen, not the device.
     */
    public static int getOrientation(Context context) {
        WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int displayRotation = windowManager.getDefaultDisplay().getOrientation();
        int res = -1;
        switch (displayRotation) {
        case Surface.ROTATION_0:
            res = 0;
            break;
        case Surface.ROTATION_90:
            res = 90;
            break;
        case Surface.ROTATION_180:
            res = 180;
            break;
        case Surface.ROTATION_270:
            res = 270;
            break;
        }

        LOG.logDebug(TAG, "getOrientation: {0}", res);

        return res;
    }

    /**
     * Encodes as ASCII, where String.getBytes replaces characters it cannot map with '?'; if that
     * charset is unavailable it falls back to the platform default.
     */
    public static byte[] getParamsBytes(String parameters) {
        byte[] raw;
        try {
            raw = parameters.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            LOG.logWarning(TAG, "ASCII encoding is not available! Using platform default.");
            raw = parameters.getBytes();
        }
        return raw;
    }

    /**
     * Maps the radio type to the label used in the CCS string: "NONE" for no radio and "UNKNOWN"
     * for any type not listed. CDMA also logs a warning about operator data.
     */
    private static String getPhoneType(TelephonyManager tm) {
        String result = null;

        switch (tm.getPhoneType()) {
        case TelephonyManager.PHONE_TYPE_NONE:
            result = "NONE";
            break;

        case TelephonyManager.PHONE_TYPE_GSM:
            result = "";
            break;

        case TelephonyManager.PHONE_TYPE_CDMA:
            LOG.logWarning(TAG, "This is a CDMA phone so operator "
                    + "name and mcc data can be invalid.");
            result = "";
            break;

        default:
            result = "UNKNOWN";
        }

        return result;
    }

    /**
     * Synchronized lazy read of ANDROID_ID; the value is logged at info level on each read that
     * finds no cached value.
     */
    public static synchronized String getRawAndroidId(Context context) {
        if (sRawAndroidId == null) {
            sRawAndroidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            LOG.logInfo(TAG, "Secure.ANDROID_ID: andrdoidId - {0}", sRawAndroidId);
        }

        return sRawAndroidId;
    }

    /**
     * Tries three sources in order: the telephony ID when the permission check lists no optional
     * permissions, then the build serial on API 9+, then a generated UUID kept in preferences. The
     * last step always yields a value, so the result is cached and later calls skip the chain.
     */
    public static synchronized String getRawDeviceId(Context context) {
        if (sRawDeviceId == null) {
            try {
                final ManifestValidator.ValidationResults validationResult =
                        ManifestValidator.customValidate(null, null, READ_PHONE_STATE_PERMISSION);
                // The permission was passed in the optional argument, so this reads the optional
                // list rather than the mandatory one.
                if (validationResult.getOptionalPermissions().isEmpty()) {
                    TelephonyManager telephonyManager =
                            (TelephonyManager) context
                                    .getSystemService(Context.TELEPHONY_SERVICE);
                    sRawDeviceId = telephonyManager.getDeviceId();
                    LOG.logDebug(TAG, "TelephonyManager: deviceID - {0}", sRawDeviceId);
                }
            } catch (PackageManager.NameNotFoundException e) {
                LOG.logDebug(TAG, Log.getStackTraceString(e));
            }
            /**
             * if TelephonyManager not provide reliable deviceID try to get it
             * from Serial
             */
            boolean isDeviceIdInvalid = !isDeviceIdValid(sRawDeviceId);
            // Build serial is read only on API level 9 or higher; older devices go straight to the
            // preferences fallback.
            if (isDeviceIdInvalid && Build.VERSION.SDK_INT >= 9) {
                LOG.logDebug(TAG, "Trying to get serial of 2.3+ device...");
                sRawDeviceId = SerialNumberUtil.getSerial();
                LOG.logDebug(TAG, "SERIAL: deviceID - {0}", sRawDeviceId);
                // The serial must pass the same validity test as the telephony ID before it is
                // kept.
                isDeviceIdInvalid = !isDeviceIdValid(sRawDeviceId);
            }

            // unique device id key saved in preferences
            if (isDeviceIdInvalid) {
                // Last resort: a UUID kept in private preferences stays stable across restarts as
                // long as app data is not cleared.
                sRawDeviceId = generateUniqueId(context);
                LOG.logDebug(TAG, "Preferences: deviceID - {0}", sRawDeviceId);
            }
        }

        return sRawDeviceId;
    }

    /**
     * Reads the MAC from Wi-Fi connection info once. A missing manager or null address is cached
     * as "" so the query is not repeated, and the value is uppercased on each return, "aa:bb"
     * giving "AA:BB".
     */
    private static synchronized String getRawMac(Context context) {
        if (sRawMac == null) {
            WifiManager wifiMan =
                    (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wifiMan != null) {
                WifiInfo wifiInf = wifiMan.getConnectionInfo();
                sRawMac = wifiInf.getMacAddress();
            }
        }
        if (sRawMac == null) {
            sRawMac = "";
        }
        return sRawMac.toUpperCase();
    }

    /**
     * Returns the display density factor, which is dpi/160, so a 240 dpi screen gives 1.5.
     */
    public static float getScale(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.density;
    }

    /**
     * Pixel height for the current orientation, taken from the resources' display metrics.
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Pixel width for the current orientation; it swaps with the height when the screen rotates.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Get bitmap drawable from assets directory
     *
     * @param context application context
     * @return drawable or null
     */
    public static Drawable getSkipImage(Context context) {
        // The file name is a pattern whose %s placeholder getImage fills before opening the asset.
        return getImage(context, "VidButton_Close_%s.png", true);
    }

    /**
     * Get bitmap drawable from assets directory
     *
     * @param context application context
     * @return drawable or null
     */
    public static Drawable getToolbarImage(Context context) {
        // Loads the toolbar gradient image from assets; a missing file gives null after a logged
        // error.
        return getImage(context, "Bar_Gradient.png", false);
    }

    /**
     * Builds device metadata similar to configureServerRequestBean's but with no identifiers, and
     * it also records the Android density ID. context must be an Activity because setScreenInfo
     * casts it.
     */
    public static UserAgentInfo getUserAgent(Context context) {
        UserAgentInfo userAgent = new UserAgentInfo();
        userAgent.setPlatformVersion(Build.VERSION.RELEASE);
        userAgent.setDevice(Build.MODEL);
        userAgent.setDeviceFamily(Build.BRAND);
        userAgent.setOrmmaVersion("1.1");
        userAgent.setMraidVersion("2.0");
        userAgent.setRewardsVersion("2");

        // get screen info
        setScreenInfo(context, userAgent);

        // set MCC code
        userAgent.setMCC(Utils.getMccCode());

        // set MNC code
        userAgent.setMNC(Utils.getMncCode());

        // set carrier name
        userAgent.setCarrier(Utils.getCarrier());

        userAgent.setWebUserAgent(Utils.getUserAgentString(context));

        userAgent.setApplicationVersion(Utils.getApplicationVersionName());
        userAgent.setApplicationVersionCode(Utils.getApplicationVersionCode());
        return userAgent;
    }

    /**
     * Only the first call creates and destroys a WebView to read its default user agent; later
     * calls from any thread return the cached string.
     */
    public static synchronized String getUserAgentString(Context context) {
        if (sUserWebClient == null) {
            WebView webView = new WebView(context);
            sUserWebClient = webView.getSettings().getUserAgentString();
            webView.destroy();
        }

        return sUserWebClient;
    }

    /**
     * Get bitmap drawable from assets directory
     *
     * @param context application context
     * @return drawable or null
     */
    public static Drawable getVisitSiteImage(Context context) {
        // Like getSkipImage, the name is a pattern with a %s placeholder filled in getImage.
        return getImage(context, "VidButton_More_%s.png", true);
    }

    /**
     * Init constant string CCS(NetworkOperator;NetworkOperatorName;PhoneType).
     *
     * @param context application context
     */
    public static void initCCSString(Context context) {
        // Built only once; with operator "12345", name "Net" and no radio the result reads
        // "12345;Net;NONE". Not synchronized, so concurrent first calls may each build it.
        if (sCCSString == null) {
            TelephonyManager tm =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            sCCSString = MessageFormat.format("{0};{1};{2}", tm.getNetworkOperator(),
                    tm.getNetworkOperatorName(), getPhoneType(tm));
        }
    }

    /**
     * expiresAfter is compared with epoch milliseconds plus a 20-second grace: with expiresAfter
     * 1000000 the ad counts as expired only once the time passes 1020000. A null expiry never
     * expires.
     */
    public static boolean isAdExpired(ResponseBean.ResponseData data) {
        Long expireAfter = data.getExpiresAfter();
        final boolean isAdExpired =
                expireAfter != null
                        && System.currentTimeMillis() > expireAfter + EXPIRATION_DELTA;
        return isAdExpired;
    }

    /**
     * Compares the data type code with the image type's value; getDataType() must be non-null or
     * this throws.
     */
    public static boolean isBanner(ResponseBean.ResponseData data) {
        return data.getDataType().equals(CreativeDataType.CreativeDataType_image.getValue());
    }

    /**
     * Rejects null, empty, fifteen zeros, "0" and "unknown", logging an error in each case; any
     * other string is accepted.
     */
    private static boolean isDeviceIdValid(String deviceIdToCheck) {
        if (deviceIdToCheck == null) {
            LOG.logError(TAG, "Device id is null.");
            return false;
        }

        boolean result = false;
        if (deviceIdToCheck.length() != 0
                && !deviceIdToCheck.equals("000000000000000")
                && !deviceIdToCheck.equals("0")
                && !deviceIdToCheck.equals("unknown")) {
            result = true;
        }

        if (!result) {
            LOG.logError(TAG, "Device id is empty or an emulator.");
        }

        return result;
    }

    /**
     * Equal sizes plus matching values for every key of m1. A key missing from m2 gives null and
     * returns false, as in {a=1} against {b=1}; a null value in m1 throws NullPointerException.
     */
    public static <K, V> boolean isIdenticalMap(Map<K, V> m1, Map<K, V> m2) {
        if (m1.size() != m2.size()) {
            return false;
        }
        Iterator<K> itK = m1.keySet().iterator();

        while (itK.hasNext()) {
            K key = itK.next();
            if (!m1.get(key).equals(m2.get(key))) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null ad type or a null extended property returns false; otherwise it tests the MRAID bit.
     */
    public static boolean isMraid(ResponseBean.ResponseData.AdType adType) {
        boolean result;
        if (adType != null && adType.getExtendedProperty() != null) {
            result = isMraidCreative(adType.getExtendedProperty());
        } else {
            result = false;
        }
        return result;
    }

    private static boolean isMraidCreative(Integer extendedProperty) {
        return checkFlag(extendedProperty, MRAID_FLAG_MASK);
    }

    /**
     * Same null handling as isMraid, but it tests the ORMMA bit (0x400).
     */
    public static boolean isOrmma(ResponseBean.ResponseData.AdType adType) {
        boolean result;
        if (adType != null && adType.getExtendedProperty() != null) {
            result = isOrmmaCreative(adType.getExtendedProperty());
        } else {
            result = false;
        }
        return result;
    }

    private static boolean isOrmmaCreative(Integer extendedProperty) {
        return checkFlag(extendedProperty, ORMMA_FLAG_MASK);
    }

    /**
     * True for the offer wall or offer page types; an unknown code maps to null and gives false.
     */
    public static boolean isRewards(Integer dataTypeCode) {
        CreativeDataType dataType = Utils.getDataTypeByCode(dataTypeCode);
        return dataType == CreativeDataType.OfferWall
                || dataType == CreativeDataType.CreativeDataType_offerpage;
    }

    /**
     * True for the script, redirect, offer wall and offer page codes; the data type must be
     * non-null.
     */
    public static boolean isScript(ResponseBean.ResponseData data) {
        Integer dataType = data.getDataType();
        boolean isScript =
                dataType
                        .equals(CreativeDataType.CreativeDataType_script.getValue())
                        || dataType.equals(CreativeDataType.CreativeDataType_redirect
                                .getValue())
                        || dataType.equals(CreativeDataType.OfferWall
                                .getValue())
                        || dataType.equals(CreativeDataType.CreativeDataType_offerpage
                                .getValue());
        return isScript;
    }

    /**
     * Class.forName also initializes the class when found. Only ClassNotFoundException maps to
     * false; other linkage errors propagate to the caller.
     */
    public static boolean isSdkAvailable(String aClass, String tag) {
        boolean exists = true;

        try {
            Class.forName(aClass);
        } catch (ClassNotFoundException e) {
            exists = false;
            LOG.logWarning(tag, "{0} lib is not included in classpath.",
                    aClass);
        }

        return exists;
    }

    /**
     * Compares the text ad type code with the mobile text value; a null getTextAdType() throws.
     */
    public static boolean isSimpleText(ResponseBean.ResponseData data) {
        return data.getTextAdType().equals(TextAdType.TextAdType_mobile.getValue());
    }

    /**
     * Compares with the mobile-icon text type; same non-null requirement as isSimpleText.
     */
    public static boolean isTextImage(ResponseBean.ResponseData data) {
        return data.getTextAdType().equals(TextAdType.TextAdType_mobileIcon.getValue());
    }

    /**
     * The literal comes first in equals, so a null name gives false instead of throwing.
     */
    public static boolean isThirdPartySDK(ResponseBean.ResponseData data) {
        return "custom".equals(data.getName());
    }

    /**
     * Check if the parameter is valid for getting a ResponseBean.
     *
     * @param param request parameter
     * @return boolean indicator
     */
    public static boolean isValidRequestParam(String param) {
        // Rejects null and strings of only whitespace, such as "  ".
        return param != null && param.trim().length() != 0;
    }

    /**
     * True for plain video and for video with an end card; the data type must be non-null.
     */
    public static boolean isVideo(ResponseBean.ResponseData data) {
        Integer dataType = data.getDataType();
        boolean isVideo =
                dataType.equals(CreativeDataType.CreativeDataType_video.getValue())
                        || dataType.equals(CreativeDataType.CreativeDataType_videoEndCard
                                .getValue());

        return isVideo;
    }

    /**
     * Check video url.
     *
     * @param url of video
     * @return true if the url is a video url
     */
    public static boolean isVideoUrl(String url) {
        return url != null
                && (url.endsWith("") || url.endsWith(""));
    }

    /**
     * Task thread have very low priority now.
     *
     */
    public static void lowerCurrentThreadPriority() {
        // The main thread's priority is never lowered; only worker threads are dropped to
        // THREAD_PRIORITY_LOWEST. Needs the stored application context.
        if (!Thread.currentThread().equals(sApplicationContext.getMainLooper().getThread())) {
            setCurrentThreadPriority(android.os.Process.THREAD_PRIORITY_LOWEST);
        }
    }

    /**
     * Sends a GET through makeRequest with no explicit target host, so the host is taken from the
     * URL.
     */
    public static HttpResponse makeGetRequest(String url) throws ClientProtocolException,
            IOException {

        HttpRequestBase request = new HttpGet(url);
        return makeRequest(null, request);
    }

    /**
     * Builds a new client per call and adds the cached WebView user agent when a context is
     * stored. The caller owns the response and must consume its entity.
     */
    public static HttpResponse makeRequest(HttpHost targetHost, HttpRequestBase request)
            throws ClientProtocolException, IOException {
        HttpClient httpClient = getClient();
        if (sApplicationContext != null) {
            request.setHeader("User-Agent", getUserAgentString(sApplicationContext));
        }
        return targetHost != null ? httpClient.execute(targetHost, request) : httpClient
                        .execute(request);
    }

    /**
     * Merges two maps and ignores the case of keys.
     */
    public static void mergeStringStringMaps(Map<String, String> prime, Map<String, String> other) {
        // Only overwrites values of keys prime already has, matched ignoring case; prime keeps its
        // own key casing and gains no new keys. Prime {Content-Type=a} merged with
        // {content-type=b, X=c} becomes {Content-Type=b}.
        if (other == null || prime == null || other.size() == 0) {
            return;
        }

        Set<Map.Entry<String, String>> entries = other.entrySet();
        for (Map.Entry<String, String> entry : entries) {
            String key = entry.getKey();
            String val = entry.getValue();

            Iterator<Map.Entry<String, String>> toModifyItr = prime.entrySet().iterator();
            while (toModifyItr.hasNext()) {
                Map.Entry<String, String> primeEntry = toModifyItr.next();
                if (key.equalsIgnoreCase(primeEntry.getKey())) {
                    primeEntry.setValue(val);
                    // Stops at the first case-insensitive match, so if prime holds both "a" and
                    // "A" only the one reached first is updated.
                    break;
                }
            }
        }

    }

    /**
     * Expects a quoted list such as x="a=1,b=2"; and returns {a=1, b=2}. Input of 6 characters or
     * fewer, or anything not splitting into exactly three quote-separated parts, gives an empty
     * map.
     */
    public static Map<String, String> parseParams(String params) {
        Map<String, String> result = new HashMap<String, String>();
        if (params == null || params.length() <= 6) {
            return result;
        }

        String[] dividedParams = params.split("\"");
        // split drops trailing empty strings, so a value ending right at its closing quote gives
        // only two parts and is rejected.
        if (dividedParams.length == 3) {
            String[] tokens = dividedParams[1].split(",");
            for (String token : tokens) {
                String[] pairs = token.split("=");
                // Tokens without exactly one '=' are skipped, such as "a" or "a=b=c". Keys and
                // values are not trimmed, so ", b=2" gives the key " b".
                if (pairs.length == 2) {
                    result.put(pairs[0], pairs[1]);
                }
            }
        }

        return result;
    }

    /**
     * Returns null for a null input or a ParseException; otherwise it re-renders the parsed date
     * with outFormat in the default time zone.
     */
    public static String reformatDateString(String dateString, String inFormat, String outFormat) {
        String outDate = null;
        if (dateString != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(inFormat);
            Date inputDate = null;
            try {
                inputDate = sdf.parse(dateString);
            } catch (ParseException e) {
                LOG.logThrowable(TAG, e);
            }
            if (inputDate != null) {
                SimpleDateFormat sdfOutput = new SimpleDateFormat(outFormat);
                outDate = sdfOutput.format(inputDate);
            }
        }
        return outDate;
    }

    /**
     * Uses the stored application context's density.
     */
    public static float scale(int value) {
        return scale(sApplicationContext, value);
    }

    /**
     * Multiplies by the density factor, so 10 at density 1.5 gives 15.0.
     */
    public static float scale(Context context, int value) {
        float scale = getScale(context);
        float processedSize = value * scale;

        return processedSize;
    }

    /**
     * Transforms pixels into density independent pixels.
     * @param pixelsValue size in pixels to transform into dip
     * @return size in dip
     */
    public static Integer scaleToDip(Integer pixelsValue) {
        // Divides by density and truncates toward zero: 100 px at density 1.5 gives 66. A null
        // input is returned as null.
        if (pixelsValue != null) {
            final float scale =
                    sApplicationContext.getResources().getDisplayMetrics().density;
            pixelsValue = (int)(pixelsValue / scale);
        }
        return pixelsValue;
    }

    /**
     * Must be called first! To be sure application context is correct.
     *
     * @param context Input context
     */
    public static void setApplicationContext(Context context) {
        // The first call wins and later contexts are ignored; storing the application context
        // rather than the argument keeps no Activity alive.
        if (sApplicationContext == null) {
            sApplicationContext = context.getApplicationContext();
        }
    }

    /**
     * View.setBackgroundDrawable method deprecated in Android4.1.
     *
     * @param view
     * @param drawable
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void setBackgroundDrawable(View view, Drawable drawable) {
        // View.setBackground exists from API 16 onward; older devices use the deprecated setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /**
     * SecurityException and IllegalArgumentException are swallowed, so a refused or out-of-range
     * priority leaves the thread as it was.
     */
    public static void setCurrentThreadPriority(int priority) {
        try {
            android.os.Process.setThreadPriority(priority);
        } catch (SecurityException se) {
            // do not change thread priority
        } catch (IllegalArgumentException ie) {
            // also do not change thread priority
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void setHardwareAcceleration(View view, boolean enabled) {
        // Layer types exist from API 11; a software layer turns off hardware rendering for this
        // view only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (!enabled) {
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            } else {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        } else {
            LOG.logDebug(TAG, "This device doesn't support hardware acceleration control.");
        }
    }

    /**
     * Fills screen resolution and density info of the display.
     *
     * @param context
     * @param userAgent
     */
    private static void setScreenInfo(Context context, UserAgentInfo userAgent) {
        // Casts context to Activity, so any other context throws ClassCastException; metrics come
        // from the Activity window's default display.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        userAgent.setScreenResolution(metrics.widthPixels + "" + metrics.heightPixels);
        String density = "";
        // before Donut version constants was not avaliable
        if (Build.VERSION.SDK_INT < 4) {
            if (metrics.density < 1.0f) {
                density = "";// reduced screen layout
            } else if (metrics.density == 1.0f) {
                density = "Medium";// default "normal"
            } else if (metrics.density > 1.0f) {
                density = "High";// enlarged screen layout
            }
        } else {
            // density provider abstraction
            density = DensityDpiProvider.getDisplayDensity(metrics);
        }

        // Density text comes from DensityDpiProvider on API 4+; the raw densityDpi is stored next
        // to it.
        userAgent.setDensity(density);
        userAgent.setAndroidDensityId(metrics.densityDpi);
    }

    /**
     * Fills screen resolution and density info of the display.
     *
     * @param context
     * @param serverRequestBean
     */
    private static void setScreenInfo(Context context, ServerRequestBean serverRequestBean) {
        // Same Activity cast and density logic as the UserAgentInfo overload, but this bean does
        // not get densityDpi.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        serverRequestBean.setScreenResolution(metrics.widthPixels + "" + metrics.heightPixels);
        String density = "";
        // before Donut version constants was not avaliable
        if (Build.VERSION.SDK_INT < 4) {
            if (metrics.density < 1.0f) {
                density = "";// reduced screen layout
            } else if (metrics.density == 1.0f) {
                density = "Medium";// default "normal"
            } else if (metrics.density > 1.0f) {
                density = "High";// enlarged screen layout
            }
        } else {
            // density provider abstraction
            density = DensityDpiProvider.getDisplayDensity(metrics);
        }

        serverRequestBean.setDensity(density);
    }

    /**
     * Make sha1 from {@param data}. Return {@param rawId} is sha1 hash can't be
     * calculated
     *
     * @param data data to be sha1
     * @param rawId defaultId are used when {@param data} can't be sha1
     * @return sha1(data) or rawId
     */
    public static String sha1(String data, String rawId) {
        // Hashes data.getBytes() in the platform default charset into 40 lowercase hex digits;
        // "abc" gives a9993e364706816aba3e25717850c26c9cd0d89d. A null data throws
        // NullPointerException.
        String sha1Id = null;
        MessageDigest mdSha1;
        try {
            mdSha1 = MessageDigest.getInstance("SHA-1");
            mdSha1.update(data.getBytes());
            byte[] sha1hash = mdSha1.digest();
            sha1Id = bytesToString(sha1hash);
        } catch (NoSuchAlgorithmException e) {
            LOG.logWarning(TAG,
                    "SHA-1 algorithm implementation is not found on device!");
        }
        // rawId is returned only when the SHA-1 algorithm is unavailable.
        if (sha1Id == null) {
            sha1Id = rawId;
        }
        return sha1Id;
    }

    /**
     * Returns a shuffled copy; the source list is never changed.
     */
    public static List<String> shuffle(List<String> source) {
        return shuffle(source, null);
    }

    /**
     * firstElement is added at index 0 after shuffling, so it always leads and the size grows by
     * one. ["a","b"] with "z" gives ["z","a","b"] or ["z","b","a"], and a value already in source
     * appears twice.
     */
    public static List<String> shuffle(List<String> source, String firstElement) {
        List<String> result = new ArrayList<String>(source);
        Collections.shuffle(result);
        if (firstElement != null) {
            result.add(0, firstElement);
        }
        return result;
    }

    public static String toJson(Object object) {
        return JSON_PROCESSOR.toJson(object);
    }

    /**
     * Copies until read returns -1; neither stream is flushed or closed, which stays with the
     * caller.
     */
    public static void writeToOutput(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[IO_BUFFER_SIZE];
        int read;
        while ((read = input.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
    }

    /**
     * Image downloading helper class.
     */
    private static class FlushedInputStream extends FilterInputStream {
        /**
         * Constructor for FlushedInputStream.
         *
         * @param stream input stream to take data from
         */
        public FlushedInputStream(final InputStream stream) {
            super(stream);
        }

        /**
         * Skips bytes, reading a single byte whenever the underlying stream
         * skips none.
         */
        @Override
        public long skip(final long numOfBytes) throws IOException {
            // Loops until the requested count is skipped. When the wrapped stream skips nothing,
            // it reads one byte to tell a stall from end of stream, so a short count is returned
            // only at end of stream.
            long totalBytesSkipped = 0L;
            while (totalBytesSkipped < numOfBytes) {
                long bytesSkipped = in.skip(numOfBytes - totalBytesSkipped);
                if (bytesSkipped == 0L) {
                    // this.read() goes through FilterInputStream to the wrapped stream, and a
                    // negative result marks end of data.
                    final int bytefromStream = this.read();
                    if (bytefromStream < 0) {
                        break;
                    } else {
                        bytesSkipped = 1;
                    }
                }
                totalBytesSkipped += bytesSkipped;
            }

            return totalBytesSkipped;
        }
    }

    /**
     * Logs heap sizes in kilobytes under a caller-chosen tag; every method does nothing unless
     * Constants.IS_DEBUG_MODE is true.
     */
    public static final class DebugWrapper {

        private final String mLogTag;

        /**
         * Divisor that turns byte counts into kilobytes; the integer division drops any remainder
         * below 1024.
         */
        private static final int BYTES_IN_KB = 1024;

        private DebugWrapper(String logTag) {
            mLogTag = logTag;
        }

        /**
         * Returns a new wrapper on each call; instances hold only the tag and share no other
         * state.
         */
        public static DebugWrapper getDebugger(String logTag) {
            return new DebugWrapper(logTag);
        }

        /**
         * Logs the native heap first, then the Dalvik heap.
         */
        public void logAll() {
            logNativeHeap();
            logJavaHeap();
        }

        public void logJavaHeap() {
            if (Constants.IS_DEBUG_MODE) {
                Runtime runtime = Runtime.getRuntime();

                // maxMemory is the heap ceiling the runtime will try to use, so a 64 MB limit
                // prints as 65536 KB.
                final String maxSizeInfo = String.format(" - Dalvik max heap size: %d KB",
                        runtime.maxMemory() / BYTES_IN_KB);
                LOG.logDebug(mLogTag, maxSizeInfo);

                // totalMemory is the heap currently reserved by the runtime, which can grow up to
                // the maximum logged above.
                final String sizeInfo = String.format(" - Dalvik heap size: %d KB",
                        runtime.totalMemory() / BYTES_IN_KB);
                LOG.logDebug(mLogTag, sizeInfo);
            }
        }

        public void logNativeHeap() {
            if (Constants.IS_DEBUG_MODE) {
                // Native heap size and allocated size come from android.os.Debug and are logged in
                // kilobytes.
                final String heapSizeInfo = String.format(" - Native heap size: %d KB",
                        Debug.getNativeHeapSize() / BYTES_IN_KB);
                LOG.logDebug(mLogTag, heapSizeInfo);

                final String allocatedSizeInfo = String.format(" - Native heap allocated size: %d KB",
                        Debug.getNativeHeapAllocatedSize() / BYTES_IN_KB);
                LOG.logDebug(mLogTag, allocatedSizeInfo);
            }
        }
    }

}
