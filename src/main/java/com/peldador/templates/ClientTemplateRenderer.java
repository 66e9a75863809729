/*
 * Declares a renderer API whose one shown implementation, the nested proxy, forwards every call to
 * native code through JNI using a long handle. Instances come from the native instantiate method.
 * The proxy keeps the handle and a destroyed flag, checks that flag by assertion before each
 * forward, and frees the native object on finalization.
 */
package com.peldador.templates;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ClientTemplateRenderer {
    /**
     * Declared native, so the object is built on the native side; no Java constructor call is
     * shown.
     */
    public static native ClientTemplateRenderer instantiate();

    public abstract String setTemplateZipFilePath(String path);

    public abstract void teardownGL();


    // Java-side proxy for a native renderer instance.
    private static final class CppProxy extends ClientTemplateRenderer {
        /**
         * Handle passed as the first argument of every native method; Java never assigns it, so
         * native code must set it.
         */
        private long nativeRef;
        private AtomicBoolean destroyed = new AtomicBoolean(false);

        private native void nativeDestroy(long nativeRef);

        private native String native_setTemplateZipFilePath(long nativeRef, String path);

        private native void native_setupLoopingSegmentation(long nativeRef);

        private native void native_setupSegmentationFromMidiFile(long nativeRef, String midiFilePath, ArrayList<String> arrayList);

        private native void native_teardownGL(long nativeRef);


        // Releases the native object once, when the proxy is collected.
        @Override
        protected final void finalize() throws Throwable {
            // getAndSet returns the old value, so only the first caller sees false and frees the
            // handle, even under concurrent finalization.
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
            super.finalize();
        }

        @Override // com.peldador.templates.ClientTemplateRenderer
        public final String setTemplateZipFilePath(String path) {
            // Checked only when assertions are enabled; otherwise the call goes straight to native
            // code.
            assert !this.destroyed.get() : "trying to use a destroyed object";
            return native_setTemplateZipFilePath(this.nativeRef, path);
        }

        @Override // com.peldador.templates.ClientTemplateRenderer
        public final void setupSegmentationFromMidiFile(String midiFilePath, ArrayList<String> arrayList) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            native_setupSegmentationFromMidiFile(this.nativeRef, midiFilePath, arrayList);
        }

        @Override // com.peldador.templates.ClientTemplateRenderer
        public final void render(TemplateRenderInput input, TemplateRenderInput secondInput, TemplateRenderOutput output, float firstValue, float secondValue, boolean flag) {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Passes the six arguments unchanged and appends the fixed int 360 as the last native
            // argument.
            native_render(this.nativeRef, input, secondInput, output, firstValue, secondValue, flag, 360);
        }

        @Override // com.peldador.templates.ClientTemplateRenderer
        public final void teardownGL() {
            assert !this.destroyed.get() : "trying to use a destroyed object";
            // Does not set destroyed, so the handle stays valid until finalization.
            native_teardownGL(this.nativeRef);
        }


        private native void native_render(long nativeRef, TemplateRenderInput templateRenderInput, TemplateRenderInput templateRenderInput2, TemplateRenderOutput templateRenderOutput, float firstValue, float secondValue, boolean flag, int value);
    }

    public abstract void setupSegmentationFromMidiFile(String midiFilePath, ArrayList<String> arrayList);

    /**
     * The proxy's override adds one fixed trailing argument before calling native code.
     */
    public abstract void render(TemplateRenderInput input, TemplateRenderInput secondInput, TemplateRenderOutput output, float firstValue, float secondValue, boolean flag);
}
