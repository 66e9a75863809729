package com.rentavik.lib.exception;

import android.util.Log;

import com.rentavik.lib.constants.Constants;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

/**
 * This class is background uncaught exceptions logger.
 */
public final class BackgroundUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    
    private static final LoggerExt LOG = LoggerExt.getInstance();
    
    private static final String TAG = BackgroundUncaughtExceptionHandler.class.getSimpleName();
    
    private static final Utils.DebugWrapper DEBUG_WRAPPER = Utils.DebugWrapper.getDebugger(TAG);
    
    /** Use this handler to dump all information about heap. */
    private Thread.UncaughtExceptionHandler mHeapDumpHandler;
    
    /**
     * Create a new instance of this class.
     */
    public BackgroundUncaughtExceptionHandler() {
        // The heap dump handler exists only in debug builds. Otherwise it stays null and this
        // handler just logs.
        if (Constants.IS_DEBUG_MODE) {
            mHeapDumpHandler = new HeapFileDumpHandler();
        }
    }
    
    /**
     * Log an uncaught exception.
     * 
     * @param t the thread where an exception happened
     * @param ex the uncaught exception
     */
    private void logException(Thread t, Throwable ex) {
        LOG.logError(TAG, "Unexpected problem on thread {0}: {1}", t.getName(), ex.getMessage());
        LOG.logError(TAG, Log.getStackTraceString(ex));
    }
    
    @Override
    public void uncaughtException(final Thread t, final Throwable e) {
        // Runs before this exception is logged.
        DEBUG_WRAPPER.logAll();
        final Throwable ex = e;
        
        // This handler chains to no other handler, so the exception is logged here and not passed
        // on.
        logException(t, ex);
        
        // Null outside debug mode, so release builds skip the heap dump.
        if (mHeapDumpHandler != null) {
            mHeapDumpHandler.uncaughtException(t, ex);
        }
    }
}
