/*
 * Exposes a celebration-effect renderer whose work is done in native code. The static instantiate
 * method is native, and CppProxy forwards each abstract method to a native function together with
 * its stored handle. render passes the output surface, the CelebrationStyle and the
 * RenderInput/RenderOutput objects through without examining them. The handle is released at most
 * once, either by an explicit destroy or by finalization.
 */
package com.peldador.alycegpu;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CelebrationRenderer {
    public abstract void setResourceFolderPath(String path);

    public abstract void render(Object outputSurface, CelebrationStyle style, RenderInput input, RenderOutput output);

    public abstract void teardownGL();

    public abstract void stopEmitting();

    public static native CelebrationRenderer instantiate();
    /**
     * Holds a native handle and forwards every call to a matching native method that takes that
     * handle as its first argument.
     */
    private static final class CppProxy extends CelebrationRenderer
    {
        /**
         * The handle of the native object; the constructor rejects zero, so it is nonzero for
         * every proxy.
         */
        private final long nativeRef;
        /**
         * Starts false and becomes true on the first destroy call; it is never reset.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * getAndSet returns the old value atomically, so among concurrent destroy calls and
         * finalization only the first caller sees false and frees the native object.
         */
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Explicit destroy followed by garbage collection still frees the native object only once,
         * because this path also goes through destroy.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setResourceFolderPath(String path)
        {
            native_setResourceFolderPath(this.nativeRef, path);
        }
        private native void native_setResourceFolderPath(long _nativeRef, String path);

        @Override
        public void render(Object outputSurface, CelebrationStyle style, RenderInput input, RenderOutput output)
        {
            native_render(this.nativeRef, outputSurface, style, input, output);
        }
        private native void native_render(long _nativeRef, Object outputSurface, CelebrationStyle style, RenderInput input, RenderOutput output);

        @Override
        public void teardownGL()
        {
            native_teardownGL(this.nativeRef);
        }
        private native void native_teardownGL(long _nativeRef);

        @Override
        public void stopEmitting()
        {
            native_stopEmitting(this.nativeRef);
        }
        private native void native_stopEmitting(long _nativeRef);
    }
}
