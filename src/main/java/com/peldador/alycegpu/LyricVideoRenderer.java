/*
 * Exposes a lyric-video renderer whose work is done in native code. instantiate is native, and
 * CppProxy passes each call to a native function with its handle. Lyrics arrive as a JSON string
 * and resources as a folder path. render takes an output surface, a TextureAtlasGenerator, a
 * LyricVideoStyle and input/output objects, all passed through to native code unchanged.
 */
package com.peldador.alycegpu;

import java.util.concurrent.atomic.AtomicBoolean;

/** Renders lyrics to a video frame. */
public abstract class LyricVideoRenderer {
    /**
     * Returns whatever string the native side produces for the given metadata; the Java side
     * neither parses the input nor inspects the result.
     */
    public abstract String setLyricsJSON(String lyricsMetadata);

    public abstract void setResourceFolderPath(String path);

    /**
     * The atlas goes in as the generator object itself rather than as extracted metadata or a
     * texture id.
     */
    public abstract void render(Object outputSurface, TextureAtlasGenerator atlas, LyricVideoStyle style, RenderInput input, RenderOutput output);

    public abstract void teardownGL();

    public static native LyricVideoRenderer instantiate();
    /**
     * Wraps a nonzero native handle and forwards each call with it, and releases the handle at
     * most once through the destroyed flag.
     */
    private static final class CppProxy extends LyricVideoRenderer
    {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        /**
         * Only the call that flips the flag from false to true runs nativeDestroy.
         */
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Relies on the idempotent destroy, so an object already destroyed by hand is not freed
         * twice.
         */
        protected void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public String setLyricsJSON(String lyricsMetadata)
        {
            // The native result is returned directly, with no null check or conversion.
            return native_setLyricsJSON(this.nativeRef, lyricsMetadata);
        }
        private native String native_setLyricsJSON(long _nativeRef, String lyricsMetadata);

        @Override
        public void setResourceFolderPath(String path)
        {
            native_setResourceFolderPath(this.nativeRef, path);
        }
        private native void native_setResourceFolderPath(long _nativeRef, String path);

        @Override
        public void render(Object outputSurface, TextureAtlasGenerator atlas, LyricVideoStyle style, RenderInput input, RenderOutput output)
        {
            native_render(this.nativeRef, outputSurface, atlas, style, input, output);
        }
        private native void native_render(long _nativeRef, Object outputSurface, TextureAtlasGenerator atlas, LyricVideoStyle style, RenderInput input, RenderOutput output);

        @Override
        public void teardownGL()
        {
            native_teardownGL(this.nativeRef);
        }
        private native void native_teardownGL(long _nativeRef);
    }
}
