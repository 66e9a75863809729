/*
 * Loads fonts from the app's assets with Typeface.createFromAsset and keeps each one in a static
 * field, so a given file is read once and later requests return the same Typeface. The Ano faces
 * back setNormal, setLight and applyPeldadorFont, which push fonts onto TextViews; the Gotham
 * getters take an edit-mode flag that substitutes the system sans-serif face. Only the Gotham
 * fields can be cleared, and a cleared font is loaded again on its next request.
 */
package com.peldador.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class TypefaceUtils {
    private static final String NORMAL_FONT_PATH = "fonts/AnoHalf-Wide.ttf";
    private static final String ITALIC_FONT_PATH = "fonts/AnoHalf-WideItalic.ttf";
    private static Typeface normal;
    private static Typeface light;

    private static Typeface sGothamXLight;
    private static Typeface sGothamLight;
    private static Typeface sGothamMedium;
    private static Typeface sGothamBold;
    private static Typeface sGothamBook;

    /**
     * After this each Gotham getter finds its field null and loads its asset again; the normal and
     * light fields are left as they are.
     */
    public static void freeRegistrationFontResources() {
        sGothamXLight = null;
        sGothamLight = null;
        sGothamMedium = null;
        sGothamBold = null;
        sGothamBook = null;
    }

    public static Typeface getNormal(Context context) {
        if(normal == null) {
            normal = Typeface.createFromAsset(context.getAssets(), NORMAL_FONT_PATH);
        }
        return normal;
    }

    /**
     * Returns the face loaded from ITALIC_FONT_PATH; only the first caller's Context supplies the
     * asset manager, and later Contexts are ignored once the field is set.
     */
    public static Typeface getLight(Context context) {
        if(light == null) {
            light = Typeface.createFromAsset(context.getAssets(), ITALIC_FONT_PATH);
        }
        return light;
    }

    public static void setNormal(TextView tv){
        tv.setTypeface(getNormal(tv.getContext()));
    }

    public static void setLight(TextView tv){
        tv.setTypeface(getLight(tv.getContext()));
    }

    /**
     * Walks the view tree depth first: containers are recursed into child by child, every TextView
     * found, subclasses included, gets the normal font, and all other views are skipped.
     */
    public static void applyPeldadorFont(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                applyPeldadorFont(child);
            }
        } else if (v instanceof TextView) {
            setNormal((TextView) v);
        }
    }

    public static Typeface getGothamXLight(Context context) {
        return getGothamXLight(context, false);
    }

    public static Typeface getGothamXLight(Context context, boolean isViewInEditMode) {
        // The nested if/else is the whole body of this unbraced if, so the choice between
        // sans-serif and the asset is made only while the field is null. A first call in edit mode
        // caches SANS_SERIF, and later calls outside edit mode keep getting it until
        // freeRegistrationFontResources clears the field; the other Gotham getters follow the same
        // rule.
        if (sGothamXLight == null)
            if (isViewInEditMode){
                sGothamXLight = Typeface.SANS_SERIF;
            } else {
                sGothamXLight = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-XLight.ttf");
            }
        return sGothamXLight;
    }

    public static Typeface getGothamLight(Context context) {
        return getGothamLight(context, false);
    }

    public static Typeface getGothamLight(Context context, boolean isViewInEditMode) {
        if (sGothamLight == null)
            if (isViewInEditMode){
                sGothamLight = Typeface.SANS_SERIF;
            } else {
                sGothamLight = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Light.ttf");
            }
        return sGothamLight;
    }

    public static Typeface getGothamMedium(Context context) {
        return getGothamMedium(context, false);
    }

    public static Typeface getGothamMedium(Context context, boolean isViewInEditMode) {
        if (sGothamMedium == null)
            if (isViewInEditMode){
                sGothamMedium = Typeface.SANS_SERIF;
            } else {
                sGothamMedium = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Medium.ttf");
            }
        return sGothamMedium;
    }

    public static Typeface getGothamBold(Context context) {
        return getGothamBold(context, false);
    }

    public static Typeface getGothamBold(Context context, boolean isViewInEditMode) {
        if (sGothamBold == null)
            if (isViewInEditMode){
                sGothamBold = Typeface.SANS_SERIF;
            } else {
                sGothamBold = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Bold.ttf");
            }
        return sGothamBold;
    }

    public static Typeface getGothamBook(Context context) {
        return getGothamBook(context, false);
    }

    public static Typeface getGothamBook(Context context, boolean isViewInEditMode) {
        if (sGothamBook == null)
            if (isViewInEditMode){
                sGothamBook = Typeface.SANS_SERIF;
            } else {
                sGothamBook = Typeface.createFromAsset(context.getAssets(), "fonts/Gotham-Book.ttf");
            }
        return sGothamBook;
    }
}
