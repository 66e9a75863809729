package com.rentavik.lib.exception;

import com.rentavik.lib.component.IAdaptorController;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.lang.ref.WeakReference;

/**
 * Adds the current state of an adaptor controller to the stack trace 
 * of an uncaught exception to help to find the reason of the exception.
 * The controller is held by a weak reference.
 */

public final class UnhandledExceptionDumpWrapper implements Thread.UncaughtExceptionHandler {
    
    private static final LoggerExt LOG = LoggerExt.getInstance();
    
    /**
     * A weak reference means holding this handler in a static set does not keep the controller
     * alive.
     */
    private final WeakReference<IAdaptorController> mToDump; 
    
    /**
     * Create a new instance of this class.
     * 
     * @param adaptorController the controller which will be able to provide
     *        an information about current view state
     */
    public UnhandledExceptionDumpWrapper(IAdaptorController adaptorController) {
        mToDump = new WeakReference<IAdaptorController>(adaptorController);
    }
    
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // Every instance equals every other, whatever controller it holds. With registerHandler, a
        // set keeps only one, and the newest replaces the previous.
        if (o instanceof UnhandledExceptionDumpWrapper) {
            result = true;
        }
        return result;
    }
    
    @Override
    public int hashCode() {
        // A constant hash is consistent with equals treating all instances as equal.
        return 1;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        IAdaptorController component = mToDump.get();
        // Once the controller is collected, nothing is logged or added.
        if (component != null) {
            LOG.logError("ComponentDumper", 
                         "Current component state will be printed below. It DOES NOT "
                       + "mean that Rentavik caused this uncaught exception it just "
                       + "dumps current component state to make it easier to find "
                       + "the cause of this exception if it is caused by Rentavik code.");
            // Appends the controller's toString to the exception's stack trace.
            Utils.addInStackTrace(e, component.toString());
            LOG.logError("ComponentDumper", "Dump finished.");
        }
    }
}
