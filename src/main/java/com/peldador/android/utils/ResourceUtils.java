package com.peldador.android.utils;

import android.content.Context;

import com.peldador.android.network.core.MagicNetwork;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reading of the files the app downloads as resources.
 */
public class ResourceUtils {
    /** The file's text as UTF-8, null when it can't be read. */
    public static String readFileToString(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** The app's private files folder. */
    public static String getAppDataDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /** The folder for the resource files (media, metadata) the app makes in its private storage. */
    public static String getPrivateResourceDir(Context context) {
        File dir = new File(context.getFilesDir(), "resources");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getResourceDirPath(Context context) {
        return getPrivateResourceDir(context);
    }

    /**
     * The folder for resource files in the app's external storage; the private folder when no
     * external storage is mounted.
     */
    public static String getSharedResourceDir() {
        Context context = MagicNetwork.delegate().getApplicationContext();
        File external = context.getExternalFilesDir("resources");
        return external != null ? external.getAbsolutePath() : getPrivateResourceDir(context);
    }
}
