/*
 * Sends a download tracking request once per device id and uses a private file named after that id
 * to mark success. sendDTRequestIfNeeded initializes properties, hosts and the logger, then runs
 * call on a single-thread executor to check whether the marker file is missing. If it is missing,
 * the method sets the shared sDownloadInProgress flag and starts the request. RequestCallback
 * clears the flag when a reply arrives or there is no connection, and writes the marker file
 * unless the reply is DNL_ERR_DB, so later calls skip the request.
 */
package com.rentavik.lib.downloadtracker;

import android.content.Context;

import com.rentavik.lib.constants.RentavikProperties;
import com.rentavik.lib.exception.WrongThreadException;
import com.rentavik.lib.feature.dtracker.IDownloadTracker;
import com.rentavik.lib.network.request.DefaultRequestCallback;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.service.HostsProviderManager;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class DownloadTrackingManager implements IDownloadTracker,
        Callable<Boolean> {

    /**
     * Volatile because it is set by the calling thread and cleared from callback code; while it is
     * true, further calls send nothing.
     */
    static volatile boolean sDownloadInProgress = false;
    private static LoggerExt sLog;

    /**
     * Holds the application context so that call, which runs on the executor thread, can read it.
     */
    static Context sAppContext;
    public static final String TAG = DownloadTrackingManager.class
            .getSimpleName();

    /**
     * Check if the file exist. File 'exist' when it can be opened without
     * {@link FileNotFoundException}.
     *
     * @param name
     *            the file name.
     * @param context
     *            the application context.
     * @return {@code true} if the file exist, {@code false} otherwise.
     */
    static boolean isFileExist(final String name, final Context context) {
        // Opening the file is the whole test; finally closes the stream whether or not the open
        // succeeded, and when it failed `in` is still null.
        FileInputStream in = null;
        try {
            in = context.openFileInput(name);
            return true;
        } catch (FileNotFoundException ex) {
            return false;
        } finally {
            Utils.closeStream(in);
        }
    }

    @Override
    public Boolean call() throws Exception {
        final String name = Utils.getDeviceId(sAppContext);
        // True only when a device id exists and no marker file with that name exists yet, which
        // means the request still has to be sent; a null id gives false.
        return (null != name) ? !isFileExist(name, sAppContext) : false;
    }

    @Override
    public synchronized void sendDTRequestIfNeeded(Context context)
            throws WrongThreadException {
        // Assigned before the executor runs call, which reads it.
        sAppContext = context.getApplicationContext();
        RentavikProperties.initProperties(context);
        // The thread check runs after the context and properties are set, so a call from the wrong
        // thread fails only after that setup.
        Utils.checkIsUiThread();
        HostsProviderManager.init(context);
        if (sLog == null) {
            sLog = LoggerExt.getInstance();
        }
        String fileName = Utils.getDeviceId(context);
        // A null id is only logged; the condition below then skips the request.
        if (fileName == null) {
            sLog.logError(TAG,
                    "Can not send download tracking request because device id is null");
        }
        if (fileName != null && !sDownloadInProgress) {
            // the marker file is checked on a separate thread
            ExecutorService executorService = Executors
                    .newSingleThreadExecutor();
            try {
                Future<Boolean> future = executorService.submit(this);
                // get blocks until the file check on the executor thread has finished.
                if (future.get()) {
                    // Set before the request starts, so any call made while it runs skips sending.
                    sDownloadInProgress = true;
                    RequestManager.makeDownloadTrackRequest(context, fileName,
                            TAG, new RequestCallback(context, fileName));
                }
            } catch (Exception e) {
                // A failure in the check or in starting the request ends the call without a
                // result; finally still shuts the executor down.
                return;
            } finally {
                executorService.shutdownNow();
            }
        }

    }

    private static class RequestCallback extends
            DefaultRequestCallback<String> {
        /**
         * A reply equal to this string leaves the marker file unwritten, so a later call sends the
         * request again.
         */
        private final static String DNL_ERR_DB = "DNL_ERR_DB";
        private final Context mAppContext;
        private final String mFileName;

        RequestCallback(final Context applicationContext, final String fileName) {
            mAppContext = applicationContext;
            mFileName = fileName;
        }

        /**
         * Creates and writes some random data to the file.
         *
         * @param filename
         *            the file name to write data.
         * @param context
         *            the application context.
         */
        private static void writeFile(final String filename,
                final Context context) {
            OutputStreamWriter outputStreamWriter = null;
            try {
                // MODE_PRIVATE replaces any existing file of that name. The content is random
                // because only the file's existence is checked.
                FileOutputStream outputStream = context.openFileOutput(
                        filename, Context.MODE_PRIVATE);
                outputStreamWriter = new OutputStreamWriter(outputStream);
                // write some random data here just not to leave file empty
                outputStreamWriter.write(String.valueOf(Math.random()));
                outputStreamWriter.flush();
                outputStreamWriter.close();
            } catch (FileNotFoundException ex) {
                sLog.logThrowable(TAG, ex);
            } catch (IOException ex) {
                sLog.logThrowable(TAG, ex);
            }
        }

        @Override
        public void onNoConnection() {
            // Clears the flag without writing the marker, so the next call tries again.
            sDownloadInProgress = false;
        }

        @Override
        public void onSuccessInBackground(final String result) {
            if (!DNL_ERR_DB.equals(result)) {
                writeFile(mFileName, mAppContext);
            }
            sDownloadInProgress = false;
        }

    }
}
