package com.rentavik.lib.exception;

import com.rentavik.lib.RentavikSdk;
import com.rentavik.lib.constants.Constants;
import com.rentavik.lib.ui.RentavikView;
import com.rentavik.lib.util.Utils;

import java.lang.ref.Reference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class register custom exception handler and hold the list 
 * of subscribers who will be notified when any unhandled exception 
 * happens.
 */
public final class UiExceptionHandlerManager {
    
    private static final String TAG = "UiExceptionHandlerManager";
    
    private static final Utils.DebugWrapper DEBUG_WRAPPER = 
            Utils.DebugWrapper.getDebugger("UiExceptionHandlerManager");
    
    /**
     * Static and unsynchronized. Only init is synchronized.
     */
    private static final Set<Thread.UncaughtExceptionHandler> 
                HANDLERS = new HashSet<Thread.UncaughtExceptionHandler>();
    
    /**
     * Weak references let registered views be collected. Cleared entries are pruned when an
     * exception is reported.
     */
    private static final Set<Reference<RentavikView>> 
                RENTAVIK_VIEWS = new HashSet<Reference<RentavikView>>();
    
    private static boolean sIsInitialized;
    
    private UiExceptionHandlerManager() {
        // do not allow creation of this class
    }
    
    /**
     * Add the instance of RentavikView to the unhandled uncaught 
     * exception report.
     * 
     * @param view the view whose identifiers are added to the report
     */
    public static void addRentavikView(RentavikView view) {
        // Equality follows the referent, so adding the same view twice keeps a single entry.
        RENTAVIK_VIEWS.add(new TransparentWeakReference<RentavikView>(view));
    }
    
    /**
     * Remove all data from the handler to prevent memory leaks.
     */
    public static void cleanUp() {
        // Clears only the handlers. The view set and the installed wrapper remain, and
        // sIsInitialized stays true, so a later init installs nothing.
        HANDLERS.clear();
    }
    
    /**
     * Init handler and register it as the current <code>UncaughtExceptionHandler</code>
     * of the UI thread.
     */
    public static synchronized void init() {
        // The wrapper is installed at most once, so it never wraps itself.
        if (!sIsInitialized) {
            Thread thread = Thread.currentThread();
            // The thread name "main" is the test for the UI thread. Any other thread gets
            // IllegalStateException before anything is installed.
            if (!thread.getName().equals("main")) {
                throw new IllegalStateException("Can not initialize manager not in UI thread");
            }
            
            // Keeps the previous handler so it still runs after the subscribers.
            thread.setUncaughtExceptionHandler(new UnhandledExceptionWrapper(
                                               thread.getUncaughtExceptionHandler()));
            
            if (Constants.IS_DEBUG_MODE) {
                registerHandler(new HeapFileDumpHandler());
            }
            
            sIsInitialized = true;
        }
    }
    
    /**
     * Add an instance of {@link Thread.UncaughtExceptionHandler} to the set of handlers.
     * 
     * If an equal handler was already added to this set then it will be replaced.
     * 
     * @param handler the uncaught exception handler to register
     */
    public static void registerHandler(Thread.UncaughtExceptionHandler handler) {
        // add returns false when an equal handler is present. Removing it and adding again stores
        // the new instance in place of the old one.
        if (!HANDLERS.add(handler)) {
            unRegisterHandler(handler);
            HANDLERS.add(handler);
        }
    }
    
    /**
     * Remove an instance of {@link Thread.UncaughtExceptionHandler} from the set of handlers.
     * 
     * @param handler the uncaught exception handler to be removed
     */
    public static void unRegisterHandler(Thread.UncaughtExceptionHandler handler) {
        HANDLERS.remove(handler);
    }
    
    /**
     * Wrap the default handler and call all subscribers when an exception will happen.
     */
    private static class UnhandledExceptionWrapper implements Thread.UncaughtExceptionHandler {
        /** The build-in (Android) default handler. */
        private final Thread.UncaughtExceptionHandler mDefaultHandler;
        
        /**
         * Create a new instance of this class.
         * 
         * @param origHandler main application handler
         */
        UnhandledExceptionWrapper(Thread.UncaughtExceptionHandler origHandler) {
            mDefaultHandler = origHandler;
        }
        
        @Override
        public void uncaughtException(Thread t, Throwable e) {
            
            DEBUG_WRAPPER.logAll();
            
            // Handlers run first, in HashSet order, which is unspecified. A handler that throws
            // stops the remaining ones and the default handler.
            for (Iterator<Thread.UncaughtExceptionHandler> handlerIterator = HANDLERS.iterator(); 
                    handlerIterator.hasNext(); ) {
                Thread.UncaughtExceptionHandler handler = handlerIterator.next();
                handler.uncaughtException(t, e);
            }
            
            // Adds each live view's ids to the trace. Cleared references are removed through the
            // iterator while looping.
            for (Iterator<Reference<RentavikView>> viewsIterator = RENTAVIK_VIEWS.iterator(); 
                    viewsIterator.hasNext(); ) {
                Reference<RentavikView> viewRef = viewsIterator.next();
                RentavikView view = viewRef.get();
                if (view != null) {
                    Utils.addInStackTrace(e, "BViewId:" + view.getRentavikViewId()
                                                  + ", pub:" + view.getPublisherId()
                                                  + ", zone:" + view.getZoneId());
                } else {
                    viewsIterator.remove();
                }
            }
            
            // The SDK version and build id are added after the view entries.
            Utils.addInStackTrace(e, "RentavikSDK=" + RentavikSdk.getSdkVersion() 
                                     + "-" + Constants.BUILD_ID);
            
            // Delegates last, so the original handler receives the annotated throwable.
            mDefaultHandler.uncaughtException(t, e);
        }
    }
}
