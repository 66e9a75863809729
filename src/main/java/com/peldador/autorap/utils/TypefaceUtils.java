/*
 * Supplies typefaces from the app's res/font resources through ResourcesCompat, and applies a
 * typeface to every TextView in a view tree. Most getters load one fixed font resource. getFont
 * instead looks a font up by name at run time. getButtonTypeface delegates to the bold getter, so
 * dialog buttons follow whatever that getter returns.
 */
package com.peldador.autorap.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.peldador.autorap.R;

public class TypefaceUtils {
    public static final String tag = TypefaceUtils.class.getName();

    /**
     * Walks the tree depth first, and recursion depth equals tree depth. Every TextView subclass,
     * buttons and edit fields included, gets the typeface. A null view, or one that is neither a
     * group nor a TextView, is left alone.
     */
    public static void applyTypefaceRecursively(View v, Typeface typeface) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                applyTypefaceRecursively(child, typeface);
            }
        } else if (v instanceof TextView) {
            ((TextView) v).setTypeface(typeface);
        }
    }

    /**
     * The font in res/font with the given file name (without extension), as a font attribute
     * names it; null when there is no such font.
     */
    public static Typeface getFont(Context context, String fontName) {
        // This name lookup runs on every call, unlike the getters below, which use fixed R.font
        // ids checked at build time.
        int id = context.getResources().getIdentifier(fontName, "font", context.getPackageName());
        return id == 0 ? null : ResourcesCompat.getFont(context, id);
    }

    public static Typeface getGeorgiaFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.georgia);
    }

    public static Typeface getGeorgiaItalicFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.georgia_italic);
    }

    public static Typeface getGothamMediumFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.gotham_medium);
    }

    public static Typeface getGothamBoldFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.gotham_bold);
    }

    /** The font of the dialogs' buttons. */
    public static Typeface getButtonTypeface(Context context) {
        // Changing getGothamBoldFont also changes the button typeface.
        return getGothamBoldFont(context);
    }

    public static Typeface getGothamBookFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.gotham_book);
    }

    public static Typeface getGothamBlackFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.gotham_black);
    }

    public static Typeface getOpenSansSemiboldFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.open_sans_semibold);
    }

    public static Typeface getOpenSansExtraboldFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.open_sans_extrabold);
    }

    public static Typeface getSingIconFont(Context context) {
        return ResourcesCompat.getFont(context, R.font.sing_icon_font_sa);
    }
}
