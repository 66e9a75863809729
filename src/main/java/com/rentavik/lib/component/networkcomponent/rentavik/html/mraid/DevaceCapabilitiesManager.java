/*
 * Reports which device features an MRAID creative may use, as a map from feature name to "true"
 * whose toString gives JSON. Telephony, SMS and email are detected by asking the PackageManager
 * whether any activity resolves a tel:, sms: or mailto: URI. Calendar, picture storing and inline
 * video are decided by platform version and window checks instead. Unsupported features are left
 * out of the map rather than set to false.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.rentavik.lib.util.Utils;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
class DevaceCapabilitiesManager {
    private static final String    STORE_PICTURE = "storePicture";
    private static final String    CALENDAR = "calendar";
    private static final String    TEL = "tel";
    private static final String    SMS = "sms";
    private static final String    EMAIL = "email";
    private static final String    INLINE_VIDEO = "inlineVideo";

    private DevaceCapabilitiesManager() {
    }

    /**
     * The intent holds only the URI, so any activity that accepts the scheme under the default
     * category counts; a null result means none does.
     */
    private static boolean checkCanHandle(Context context, String action) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(action));
        return context.getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY) != null;
    }

    /**
     * Initial capacity 7 for at most six keys. Example: an ICS or later device that resolves tel:
     * and mailto: but not sms:, with no hardware acceleration, gets tel, email, calendar and
     * storePicture.
     */
    static Map<String, String> getCapabilities(Context context) {
        Map<String, String> result = new JsonMap(7);
        if (supportsTelephony(context)) {
            result.put(TEL, "true");
        }
        if (supportsSms(context)) {
            result.put(SMS, "true");
        }
        if (supportsEmail(context)) {
            result.put(EMAIL, "true");
        }
        if (supportsCalendar(context)) {
            result.put(CALENDAR, "true");
        }
        if (supportsStorePicture(context)) {
            result.put(STORE_PICTURE, "true");
        }
        if (supportsInlineVideo(context)) {
            result.put(INLINE_VIDEO, "true");
        }

        return result;
    }

    private static boolean supportsCalendar(Context context) {
        // Before ICS, some activity must accept editing an event item; from ICS on, calendar
        // support is assumed without a check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Intent intent = new Intent(Intent.ACTION_EDIT);
            intent.setType("vnd.android.cursor.item/event");
            return context.getPackageManager().resolveActivity(intent,
                    PackageManager.MATCH_DEFAULT_ONLY) != null;
        } else {
            return true;
        }
    }

    private static boolean supportsEmail(Context context) {
        return checkCanHandle(context, "mailto:");
    }

    private static boolean supportsInlineVideo(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The context is cast to Activity here, so on API 11 and later a non-Activity context
            // throws ClassCastException.
            View decorView = ((Activity) context).getWindow().getDecorView();
            // Inline video needs both API 12 or later and a hardware-accelerated window decor
            // view.
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
                    && decorView.isHardwareAccelerated();
        } else {
            return Build.VERSION.SDK_INT >= 12;
        }
    }

    private static boolean supportsSms(Context context) {
        return checkCanHandle(context, "sms:");
    }

    private static boolean supportsStorePicture(Context context) {
        return true;
    }

    private static boolean supportsTelephony(Context context) {
        return checkCanHandle(context, "tel:");
    }

    private static class JsonMap extends HashMap<String, String> {
        private static final long serialVersionUID = 3239003272496231742L;

        JsonMap(int size) {
            super(size);
        }

        /**
         * Overrides toString to return Utils.toJson of the map, so printing the capabilities
         * yields JSON rather than HashMap's default form.
         */
        @Override
        public String toString() {
            return Utils.toJson(this);
        }
    }
}
