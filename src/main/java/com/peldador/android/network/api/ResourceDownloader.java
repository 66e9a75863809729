/*
 * Fetches a URL into a named file under the cache's "resources" folder and returns a
 * DownloadResult whose file is set only on success. It first reuses any non-empty file of that
 * name, then creates the folder and streams the body through MagicNetwork's shared HTTP client
 * into a ".part" sibling, reporting progress. Only after the whole body is written does it rename
 * the ".part" file to the final name. The call blocks the calling thread for the whole transfer.
 */
package com.peldador.android.network.api;

import android.content.Context;

import com.peldador.android.network.core.MagicNetwork;
import com.peldador.android.network.core.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads resource files (beats, covers) into the app's cache, under the names given; a file
 * already there is not fetched again.
 */
public class ResourceDownloader {

    /** The downloaded file, null when the download failed. */
    public static class DownloadResult {
        public File mFile;

        /**
         * Success means only that a file was set; its contents are not checked here.
         */
        public boolean isSuccess() {
            return mFile != null;
        }
    }

    public static DownloadResult downloadFileFromURL(String url, String fileName, Context context) {
        // Passes a null listener, so no progress is reported.
        return downloadFileFromURL(url, fileName, context, null);
    }

    /** Blocks until the file is in; call it off the main thread. */
    public static DownloadResult downloadFileFromURL(String url, String fileName, Context context,
                                                     NetworkUtils.ProgressListener listener) {
        // The result starts with a null file, so every early return below reports failure.
        DownloadResult result = new DownloadResult();
        File dir = new File(context.getCacheDir(), "resources");
        File file = new File(dir, fileName);
        // length() is 0 for a missing file, so both missing and empty files are fetched, while any
        // non-empty file is returned without contacting the server.
        if (file.length() > 0) {
            result.mFile = file;
            return result;
        }
        // isDirectory() is checked first so an existing folder is not treated as a mkdirs()
        // failure.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return result;
        }
        // Bytes go to this sibling, and the final name appears only through the rename after the
        // copy loop, so the check above never sees a file still being written.
        File partial = new File(dir, fileName + ".part");
        // A malformed url makes Request.Builder throw here, before the try, so the exception
        // reaches the caller.
        Request request = new Request.Builder().url(url).build();
        try (Response response = MagicNetwork.getHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body returns failure before the ".part" file is
            // opened.
            if (!response.isSuccessful() || body == null) {
                return result;
            }
            // contentLength() is -1 when the server sends no length, so listeners can receive a
            // total of -1.
            long total = body.contentLength();
            long read = 0;
            // With a 16 KiB buffer, a 40,000-byte body reports read values such as 16384, 32768
            // and 40000; reads may return fewer bytes, giving more calls.
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (listener != null) {
                        // Runs on the downloading thread, not the main thread.
                        listener.onProgress(read, total);
                    }
                }
            }
            if (partial.renameTo(file)) {
                result.mFile = file;
            }
        } catch (IOException | IllegalArgumentException e) {
            // Discards any half-written bytes so a later call starts from nothing.
            partial.delete();
        }
        return result;
    }
}
