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

    /** The app's private files folder, where files made for sharing and queues are kept. */
    public static File getStorageDir(Context context) {
        return context.getFilesDir();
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

    /** The folder where the recording screen writes its camera takes (made when missing). */
    public static File getRecordingDirectory(Context context) {
        File dir = new File(context.getFilesDir(), "recordings");
        dir.mkdirs();
        return dir;
    }

    /**
     * A new, empty JPEG file for a photo the camera takes, in the app's external pictures folder
     * (its private files folder when no external storage is mounted); null when it can't be made.
     */
    public static File createPictureFile(Context context) {
        File dir = context.getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        try {
            dir.mkdirs();
            return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }

    /** The app's cache folder, for files that may be dropped at any time. */
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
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

    /** Copies the asset at the path into the file and returns the file. */
    public static File extractAsset(android.content.res.AssetManager assets, String path, File file) throws IOException {
        try (java.io.InputStream in = assets.open(path)) {
            Files.copy(in, file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
