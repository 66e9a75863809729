/*
 * Sorts a build into a numbered type by keywords in a version name, and reads an upper-cased
 * version name from the package manager. The keywords checked are all upper-case, which is the
 * form getVersionName returns. containsAny does the substring tests for both keyword lists and
 * single keywords.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class BuildTypes {
    public static final int getBuildType(String str) {
        int i = 1;
        // Null or empty input gives i2 = 1, which skips every check and returns 1, the same code
        // as a name containing DEBUG.
        int i2 = (str == null || str.length() == 0) ? 1 : 0;
        // The checks run in order and the first match wins. For example, "1.0-BETA-PERF" has no
        // DEBUG but has PERF, so it returns 2, not 5.
        if (i2 == 0 && !containsAny(str, ListFactory.listOf("DEBUG"))) {
            if (StringsKt2.contains(str, "PERF")) {
                return 2;
            }
            if (containsAny(str, ImmutableLists.asList(new String[]{"MASTER", "GOLD"}))) {
                return 3;
            }
            if (containsAny(str, ListFactory.listOf("ALPHA"))) {
                return 4;
            }
            if (StringsKt2.contains(str, "BETA")) {
                i = 5;
            } else {
                // Any other non-empty name without a listed keyword gives 6.
                i = 6;
            }
        }
        return i;
    }

    public static final String getVersionName(Context context) {
        try {
            String str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (str != null) {
                // The root locale keeps upper-casing independent of the device language.
                String upper = str.toUpperCase(Locale.ROOT);
                Intrinsics2.checkNotNullExpressionValue(upper, "(this as java.lang.Strin\u2026.toUpperCase(Locale.ROOT)");
                return upper;
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // Returns null when the package is not found or it has no version name.
        return null;
    }

    public static boolean containsAny(CharSequence charSequence, List list) {
        // A null sequence matches nothing, and an empty keyword list also gives false.
        if (charSequence == null) {
            return false;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (StringsKt2.contains(charSequence, (CharSequence) it.next())) {
                return true;
            }
        }
        return false;
    }
}
