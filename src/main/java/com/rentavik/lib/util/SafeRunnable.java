package com.rentavik.lib.util;

import com.rentavik.lib.component.networkcomponent.rentavik.html.IDestroyableActivityLifecycleAware;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * Provides a {@link IDestroyableActivityLifecycleAware} functionality to a runnable
 * and catches any exception that is thrown. Provides {@link #doRun()} method wrapper.
 * Each such runnable is bound to an instance implementing
 * {@link IDestroyableActivityLifecycleAware} through a weak reference and does nothing
 * once that instance is gone or destroyed.
 * 
 */
public abstract class SafeRunnable implements Runnable {

    /**
     * Logger instance to log information.
     */
    private static final LoggerExt LOG = LoggerExt.getInstance();

    /**
     * Tag for used in this class.
     */
    private static final String TAG = SafeRunnable.class.getSimpleName();

    /**
     * Reference to the lifecycle aware instance this runnable is bound to.
     */
    private final Reference<IDestroyableActivityLifecycleAware> mLifecycleAware;

    /**
     * Creates new Safe runnable bound to the given instance. The binding is weak so
     * the instance is not leaked.
     * 
     * @param lifecycleAware
     *                a reference to be bound with.
     */
    public SafeRunnable(final IDestroyableActivityLifecycleAware lifecycleAware) {
        mLifecycleAware =
                new WeakReference<IDestroyableActivityLifecycleAware>(lifecycleAware);
    }

    /**
     * Contains real runnable code.
     */
    public abstract void doRun();

    /**
     * Runs {@link #doRun()} if the bound instance is still alive and not destroyed.
     * 
     * @see #doRun()
     */
    @Override
    public final void run() {
        try {
            final IDestroyableActivityLifecycleAware lifecycleAware = mLifecycleAware.get();
            if (lifecycleAware != null && !lifecycleAware.wasDestroyed()) {
                doRun();
            }
        } catch (final Exception ex) { // catch, just log and go
            LOG.logThrowable(TAG, ex);
        }
    }
}
