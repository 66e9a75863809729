/*
 * When an uncaught throwable is an OutOfMemoryError, or has one as its direct cause, writes an
 * hprof heap dump to a fixed file on external storage if it is writable. Otherwise it logs why no
 * dump was saved. Any other throwable is ignored, and this method never passes the throwable on to
 * another handler.
 */
package com.rentavik.lib.exception;

import android.os.Debug;
import android.os.Environment;
import android.util.Log;

import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.io.IOException;

/**
 * Dump the heap whenever any OutOfMemoryError will happen.
 */

final class HeapFileDumpHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "HeapFileDumpHandler";
    
    private static final LoggerExt LOG = LoggerExt.getInstance();
    /** The application's path to the file which should contain dumps.  */
    private static final String DUMP_FILE_PATH = Environment.getExternalStorageDirectory()
                                                            .getAbsolutePath() 
                                                            + "/rentavik_oom_dump.hprof"; 
    
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Only the immediate cause is inspected, so an OutOfMemoryError wrapped two or more levels
        // deep is not detected.
        final boolean isOutOfMemory = (e instanceof OutOfMemoryError) ||
                                      (e.getCause() instanceof OutOfMemoryError);
        if (isOutOfMemory) {
            try {
                // Checking storage first means an unavailable or read-only card is logged at info
                // level, not reported as a failed dump.
                if (Utils.canWriteToSDCard()) {
                    Debug.dumpHprofData(DUMP_FILE_PATH);
                } else {
                    LOG.logInfo(TAG, 
                                "Can not save heap dump file because SD card is "
                              + "not availale or it is read only.");
                }
            } catch (IOException e2) {
                // The dump failure is logged and swallowed, so the handler itself never throws.
                LOG.logWarning(TAG, "Can not save heap dump file");
                // Logs the stack trace of the IOException.
                LOG.logWarning(TAG, Log.getStackTraceString(e2));
            }
        }
    }
}
