/*
 * Exposes a filter-graph renderer whose work is done in native code. instantiate is native, and
 * CppProxy passes each setter and render call to a native function along with its handle. A caller
 * sets a graph path, a duration in milliseconds and named float parameters, and then calls render
 * with an output surface, a float output time and input/output objects. teardownGL is passed
 * through like the other methods. The Java side stores no graph state; all of it lives behind the
 * native handle.
 */
package com.peldador.alycegpu;

import java.util.concurrent.atomic.AtomicBoolean;

/** Renderer class for processing pre-specified filter graphs. */
public abstract class FilterGraphRenderer {
    public abstract void setFilterGraphPath(String path);

    public abstract void render(Object outputSurface, float outputTime, RenderInput input, RenderOutput output);

    /**
     * Takes its duration as a float in milliseconds.
     */
    public abstract void setFilterGraphDuration(float durationInMilliseconds);

    /**
     * Sets a named parameter value
     * @param name parameter key
     * @param value parameter value
     */
    public abstract void setParameterValue(String name, float value);

    public abstract void teardownGL();

    public static native FilterGraphRenderer instantiate();
    /**
     * Forwarding proxy: it holds a nonzero native handle and a one-shot destroyed flag, and every
     * overridden method calls its native counterpart with that handle.
     */
    private static final class CppProxy extends FilterGraphRenderer
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Refusing zero keeps each proxy tied to a real native object from construction
            // onward.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * The atomic getAndSet lets only the first of several destroy or finalize calls reach
         * nativeDestroy.
         */
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * A fallback for proxies that are never destroyed explicitly; since destroy is idempotent,
         * running both paths is harmless.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setFilterGraphPath(String path)
        {
            native_setFilterGraphPath(this.nativeRef, path);
        }
        private native void native_setFilterGraphPath(long _nativeRef, String path);

        @Override
        public void render(Object outputSurface, float outputTime, RenderInput input, RenderOutput output)
        {
            // outputTime goes through as given; any relation to the configured duration is handled
            // on the native side.
            native_render(this.nativeRef, outputSurface, outputTime, input, output);
        }
        private native void native_render(long _nativeRef, Object outputSurface, float outputTime, RenderInput input, RenderOutput output);

        @Override
        public void setFilterGraphDuration(float durationInMilliseconds)
        {
            native_setFilterGraphDuration(this.nativeRef, durationInMilliseconds);
        }
        private native void native_setFilterGraphDuration(long _nativeRef, float durationInMilliseconds);

        @Override
        public void setParameterValue(String name, float value)
        {
            native_setParameterValue(this.nativeRef, name, value);
        }
        private native void native_setParameterValue(long _nativeRef, String name, float value);

        @Override
        public void teardownGL()
        {
            native_teardownGL(this.nativeRef);
        }
        private native void native_teardownGL(long _nativeRef);
    }
}
