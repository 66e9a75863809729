/*
 * Loads four typefaces from the app's assets into one shared static array, which the getters then
 * read. Call init before any getter; until then every getter returns null.
 */
package com.peldador.autorap.utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {

    /**
     * init fills the slots in a fixed order (0 regular, 1 bold, 2 italic, 3 old London), and each
     * getter reads its slot by that index.
     */
    static Typeface[] sFonts = new Typeface[4];

    public static void init(Context context)
    {
        sFonts[0] = Typeface.createFromAsset(context.getAssets(), "georgia.ttf");
        sFonts[1] = Typeface.createFromAsset(context.getAssets(), "georgia_bold.ttf");
        sFonts[2] = Typeface.createFromAsset(context.getAssets(), "georgia_italic.ttf");
        sFonts[3] = Typeface.createFromAsset(context.getAssets(), "old_london.otf");
    }

    public static Typeface getRegularFont()
    {
        return sFonts[0];
    }
    public static Typeface getBoldFont()
    {
        return sFonts[1];
    }
    public static Typeface getItalicFont()
    {
        return sFonts[2];
    }
    public static Typeface getOldLondonFont()
    {
        return sFonts[3];
    }
}
