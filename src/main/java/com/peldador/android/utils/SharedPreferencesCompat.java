/*
 * Looks up the editor's apply method once, by reflection, when the class loads; each save then
 * calls it reflectively and drops to commit when the lookup found nothing or the call threw.
 */
package com.peldador.android.utils;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// Uses SharedPreferences.Editor.apply() when it is available, otherwise falls back to commit()

public class SharedPreferencesCompat {

    /**
     * Null when the lookup failed.
     */
    private static final Method sApplyMethod = findApplyMethod();

    private static Method findApplyMethod() {
        try {
            return SharedPreferences.Editor.class.getMethod("apply");
        } catch (NoSuchMethodException ignored) {
        }
        return null;
    }

    public static void apply(SharedPreferences.Editor editor) {
        if (sApplyMethod != null) {
            try {
                sApplyMethod.invoke(editor);
                return;
            } catch (InvocationTargetException ignored) {
            } catch (IllegalAccessException ignored) {
            }
        }
        // Reached also when invoke threw; commit writes synchronously.
        editor.commit();
    }
}
