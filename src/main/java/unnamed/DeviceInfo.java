package unnamed;

import android.os.Build;

/**
 * Internal. Structured information about the Android device this application is running on.
 */
public final class DeviceInfo {
    /**
     * @see LibraryInfo
     */
    public final LibraryInfo kitInfo;

    /**
     * @see ApplicationInfo
     */
    public final ApplicationInfo2 appInfo;

    /**
     * Value of the `Build.MODEL` platform SDK API field.
     */
    public final String deviceModel;

    /**
     * Value of the `Build.VERSION.RELEASE` platform SDK API field.
     */
    public final String osRelease;

    /**
     * Value of the `Build.VERSION.INCREMENTAL` platform SDK API field.
     */
    public final String osIncremental;

    /**
     * Value of the `Build.VERSION.SDK_INT` platform SDK API field.
     */
    public final int osSdkInt;

    /**
     * Structured information about the Android device this application is running on.
     *
     * @param kitInfo             CameraKit SDK info container object, see [LibraryInfo].
     * @param appInfo             container object with the application's meta-data.
     *                            see [ApplicationInfo].
     */
    public DeviceInfo(LibraryInfo kitInfo, ApplicationInfo2 appInfo) {
        this.kitInfo = kitInfo;
        this.appInfo = appInfo;
        // Build values are copied into fields at construction, so equals and hashCode compare them
        // like the other fields.
        this.deviceModel = Build.MODEL;
        this.osRelease = Build.VERSION.RELEASE;
        this.osIncremental = Build.VERSION.INCREMENTAL;
        this.osSdkInt = Build.VERSION.SDK_INT;
    }

    @Override
    public String toString() {
        // Example: version 1.0, debuggable, model M, release 14, incremental 42, SDK 34, core 7
        // and package a.b give "CameraKit/1.0 DEBUG (M; Android 14#42#34) Core/7 Variant/Partner
        // AppId/a.b". When not debuggable, the DEBUG token is omitted. Needs kitInfo and appInfo
        // non-null.
        return TextUtils2.newBuilder("CameraKit/").append(kitInfo.versionName).append(' ')
                .append(appInfo.isDebuggable ? "DEBUG " : "").append('(').append(deviceModel)
                .append("; Android ").append(osRelease).append('#').append(osIncremental)
                .append('#').append(osSdkInt).append(") Core/").append(kitInfo.lensCoreVersionCode)
                .append(' ').append("Variant/Partner AppId/").append(appInfo.packageName).toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity returns true at once; otherwise all six fields must match.
        if (this != o) {
            if (o instanceof DeviceInfo) {
                DeviceInfo deviceInfo = (DeviceInfo) o;
                if (Preconditions.areEqual(kitInfo, deviceInfo.kitInfo)
                        && Preconditions.areEqual(appInfo, deviceInfo.appInfo)
                        && Preconditions.areEqual(deviceModel, deviceInfo.deviceModel)
                        && Preconditions.areEqual(osRelease, deviceInfo.osRelease)
                        && Preconditions.areEqual(osIncremental, deviceInfo.osIncremental)
                        && osSdkInt == deviceInfo.osSdkInt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        LibraryInfo libraryInfo = kitInfo;
        int h = 0;
        // Folds the fields in declaration order with multiplier 31, null counting as 0; with every
        // reference null and SDK 34, the result is 34. Keep in step with equals.
        int result = (libraryInfo != null ? libraryInfo.hashCode() : 0) * 31;
        ApplicationInfo2 applicationInfo = appInfo;
        result = (result + (applicationInfo != null ? applicationInfo.hashCode() : 0)) * 31;
        String deviceModel = this.deviceModel;
        result = (result + (deviceModel != null ? deviceModel.hashCode() : 0)) * 31;
        String osRelease = this.osRelease;
        result = (result + (osRelease != null ? osRelease.hashCode() : 0)) * 31;
        String osIncremental = this.osIncremental;
        if (osIncremental != null) {
            h = osIncremental.hashCode();
        }
        return ((result + h) * 31) + osSdkInt;
    }
}
