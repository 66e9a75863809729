/*
 * Builds the application's configuration record from the host package's manifest. It looks up the
 * package with its meta-data, then resolves the application ID: the caller's value is used if
 * given, otherwise the meta-data entry is read and a missing or blank one fails fast. It then
 * reads three optional remote-service entries and adds the version name, version code and
 * debuggable flag. A missing package or a failed lookup does not throw; it leaves those fields
 * null, -1 or false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class ApplicationConfigLoader {

    /**
     * Returns the shared EMPTY record without touching any manifest or package manager.
     */
    public static ApplicationInfo2 getDefault() {
        return ApplicationInfo2.EMPTY;
    }

    public static ApplicationInfo2 fromManifest(final Context context, String applicationId) {
        String packageName = context.getPackageName();
        // A blank package name is treated as absent. That skips the package manager lookup and
        // leaves every package-derived field null, false or -1.
        if (TextUtilsKt.isBlankText((CharSequence) packageName)) {
            packageName = null;
        }
        PackageManager packageManager = null;
        if (packageName != null) {
            packageManager = context.getPackageManager();
        }

        PackageInfo packageInfo = null;
        if (packageManager != null) {
            try {
                // GET_META_DATA is needed so that applicationInfo.metaData is filled; without it
                // every meta-data read below would come back empty.
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            }
            catch (PackageManager.NameNotFoundException e) {
                // An unknown package is not an error here; it takes the same fallback path as a
                // blank package name.
                packageInfo = null;
            }
        }

        ApplicationInfo applicationInfo = packageInfo != null ? packageInfo.applicationInfo : null;
        String resolvedApplicationId;
        // A caller-supplied ID is used as is, even a blank one; only null triggers the manifest
        // lookup and the possible exception.
        if (applicationId == null) {
            if (applicationInfo != null && applicationInfo.metaData != null
                    && (resolvedApplicationId = applicationInfo.metaData
                    .getString("com.belrorix.camerakit.app.id")) != null) {
                applicationId = resolvedApplicationId;
            }
            else {
                applicationId = null;
            }
            if (applicationId == null || TextUtilsKt.isBlankText((CharSequence) applicationId)) {
                throw new IllegalStateException(
                        "Manifest is missing CameraKit application ID in meta-data, expected to be set as:"
                                + " <meta-data android:name=\"com.belrorix.camerakit.app.id\""
                                + " android:value=\"your-app-id-here\" />");
            }
        }

        // The next three lookups reuse resolvedApplicationId as a scratch variable, and each maps
        // a blank value to null, so callers get null for both absent and whitespace-only entries.
        String remoteGateway;
        if (applicationInfo != null && applicationInfo.metaData != null
                && (resolvedApplicationId = applicationInfo.metaData
                .getString("com.belrorix.camerakit.remote.service.gateway")) != null
                && !TextUtilsKt.isBlankText((CharSequence) resolvedApplicationId)) {
            remoteGateway = resolvedApplicationId;
        }
        else {
            remoteGateway = null;
        }

        String remoteAuthority;
        if (applicationInfo != null && applicationInfo.metaData != null
                && (resolvedApplicationId = applicationInfo.metaData
                .getString("com.belrorix.camerakit.remote.service.authority")) != null
                && !TextUtilsKt.isBlankText((CharSequence) resolvedApplicationId)) {
            remoteAuthority = resolvedApplicationId;
        }
        else {
            remoteAuthority = null;
        }

        String accessToken;
        if (applicationInfo != null && applicationInfo.metaData != null
                && (resolvedApplicationId = applicationInfo.metaData
                .getString("com.belrorix.camerakit.remote.access.token")) != null
                && !TextUtilsKt.isBlankText((CharSequence) resolvedApplicationId)) {
            accessToken = resolvedApplicationId;
        }
        else {
            accessToken = null;
        }

        String appVersionName = packageInfo != null ? packageInfo.versionName : null;
        Long versionCode = null;
        // Android 9 (API 28) added getLongVersionCode; older releases only offer the int
        // versionCode, which is widened to long.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (packageInfo != null) {
                versionCode = packageInfo.getLongVersionCode();
            }
        }
        else if (packageInfo != null) {
            // Ignoring the deprecation warnings as getLongVersionCode() isn't available
            // in lower API levels.
            versionCode = (long) packageInfo.versionCode;
        }
        // With no package info the version code becomes -1, for example when the package name was
        // blank.
        long resolvedVersionCode = versionCode != null ? versionCode.longValue() : -1L;
        // True only when the FLAG_DEBUGGABLE bit is set in the application flags; false when there
        // is no application info.
        boolean isDebuggable = applicationInfo != null && (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return new ApplicationInfo2(applicationId, packageName, appVersionName,
                resolvedVersionCode, isDebuggable, remoteGateway, remoteAuthority, accessToken);
    }
}
