/*
 * Rewrites outgoing OkHttp requests that carry request info. For those requests it may fill the
 * device block of the JSON body, tags the request with the info, and adds Content-Type and
 * User-Agent headers. It then points the URL at the delegate's server host and appends app
 * version, app id and variant query parameters. Requests without info go on unchanged. The Play
 * services version is looked up once and cached in a field, and the static test flag affects every
 * instance.
 */
package retrofit2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Pair;

import com.peldador.android.AppDelegate;
import com.peldador.android.l10n.LocaleSettings;
import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.SnpRequest;
import com.peldador.android.utils.DeviceUtils;
import com.peldador.android.utils.MagicDevice;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * OkHTTP client interceptor. Magic-specific request interception.
 */
public class StandardParametersInterceptor extends SnpInterceptor {
    private String mUserAgent;
    /**
     * Filled on the first device lookup and reused after that; it is set to "-" when the package
     * is not found, so a missing package is not looked up again.
     */
    private String mGooglePlayServicesVersion;

    public static boolean sTest = false;

    public StandardParametersInterceptor(SnpOkClient snpOkClient, String userAgent, String name) {
        super(snpOkClient, name);
        mUserAgent = userAgent;
    }

    /**
     * Builds the device block from build constants, device helpers, the current locale and the
     * network country reported by the telephony service.
     */
    private SnpRequest.Device getDeviceParams(AppDelegate appDelegate) {
        AppDelegate magicAppDelegate = MagicNetwork.delegate();
        Context context = appDelegate.getApplicationContext();
        SnpRequest.Device device = new SnpRequest.Device();
        device.deviceType = magicAppDelegate.getDeviceType();
        device.deviceId = MagicDevice.getDeviceId(context);
        device.limitAdTrack = MagicDevice.isLimitAdTrackingEnabled(context);
        device.machine = Build.MODEL;
        device.product = Build.PRODUCT;
        device.screenSize = DeviceUtils.getScreenSize();
        device.manufacturer = Build.MANUFACTURER;
        device.os = Build.VERSION.RELEASE;

        Locale l = LocaleSettings.getLocale(context);
        // The locale and language are set only when a locale is returned; otherwise they keep the
        // defaults of a new Device.
        if (l != null) {
            device.locale = l.toString();
            device.lang = l.getLanguage();
        }

        device.script = LocaleSettings.getLocale(context).getScript();
        device.country = LocaleSettings.getLocale(context).getCountry();
        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        device.carrierCountry = telephonyManager.getNetworkCountryIso();
        device.hasMail = true;

        // Reads the installed Google Play services version name on the first call only, then
        // reuses the cached value.
        if (mGooglePlayServicesVersion == null) {
            try {
                PackageInfo pinfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
                mGooglePlayServicesVersion = pinfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                mGooglePlayServicesVersion = "-";
            }
        }
        device.googlePlayServices = mGooglePlayServicesVersion;
        return device;
    }

    /**
     * @return List of params that should be present on every request.
     */
    private List<Pair<String, String>> getStandardParams() {
        AppDelegate appDelegate = MagicNetwork.delegate();
        List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();
        params.add(new Pair<String, String>("appVersion", appDelegate.getVersionName()));
        params.add(new Pair<String, String>("app", appDelegate.getAppUID()));
        // The variant is the constant "1" and does not come from the delegate.
        params.add(new Pair<String, String>("appVariant", "1"));
        return params;
    }

    @Override
    protected okhttp3.Response intercept(Interceptor.Chain chain, String method, SnpOkClient.SnpRequestInfo info, AppDelegate appDelegate) throws IOException {
        Request request = chain.request();
        if (info != null) {
            // The body is cast to SnpRequest and the device block is written onto that same body
            // object, which the rebuilt request still carries.
            if (info.deviceInfo) {
                ((SnpRequest) request.body()).device = getDeviceParams(appDelegate);
            }

            Request.Builder builder = request.newBuilder();
            // Attaches the request info as the tag, so later stages can read it from the request.
            builder.tag(info);

            builder.addHeader("Content-Type", "application/json");

            // addHeader appends, so a User-Agent already present stays alongside this one.
            builder.addHeader("User-Agent", mUserAgent);

            // Link any parameters that might be important for every request.
            HttpUrl.Builder urlBuilder = request.url().newBuilder();

            // Point the request at the server host.
            urlBuilder.host(appDelegate.getServerHost());

            // When the flag is set, the URL becomes plain http on port 8080 on the same server
            // host.
            if (sTest) {
                // Test mode: plain http on port 8080
                urlBuilder.scheme("http");
                urlBuilder.port(8080);
            }

            // Query parameters are appended, so a path such as /x goes out as
            // /x?appVersion=…&app=…&appVariant=1.
            for (Pair<String, String> param : getStandardParams()) {
                urlBuilder.addQueryParameter(param.first, param.second);
            }
            builder.url(urlBuilder.build());
            request = builder.build();
        }

        // When info is null, this proceeds with the original request untouched.
        return chain.proceed(request);
    }
}
