/*
 * Attaches an image input to a LensImageProcessor's texture while the renderer's GL context is
 * held. It then either adapts the processor's active session to the input's texture target or sets
 * up a new session. The context is taken from lockHolder.renderer, and its contextLock is released
 * in a finally block, so it is freed even when a step throws.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;

public final class ImageInputAttachRunnable implements Runnable {
    public final LensImageProcessor lockHolder;
    public final LensImageProcessor processor;
    public final ImageProcessor.Input input;

    @Override
    public final void run() {
        this.lockHolder.renderer.acquireContext();
        try {
            this.input.attachToGlContext(this.processor.textureId);
            // External OES textures are chosen when GlCapabilities reports support for them;
            // otherwise plain 2D textures are used.
            TextureTarget target = GlCapabilities.supportsExternalOes ? TextureTarget.EXTERNAL_OES : TextureTarget.TEXTURE_2D;
            ImageSession activeSession = this.processor.activeSession;
            if (activeSession != null) {
                this.input.getWidth();
                this.input.getHeight();
                // An existing session must be in the SET_UP state before its input can change.
                LensesUtils.requireStateWithMessage(activeSession.state == LifecycleState.SET_UP, "Cannot change input. Not set up.");
                if (activeSession.textureTarget != target) {
                    // Rebuild the surface texture with shaders for the new texture target
                    activeSession.textureTarget = target;
                    ((SurfaceTexture2) activeSession.surfaceTexture).release();
                    GlShader vertShader = activeSession.shaders.compile(activeSession.getVertexShaderId());
                    GlShader fragmentShader = activeSession.shaders.compileWithExtension(activeSession.getFragmentShaderId(), target.extensionName);
                    activeSession.surfaceTexture = activeSession.surfaceTextureFactory.create(vertShader, fragmentShader);
                }
            } else {
                LensImageProcessor owner = this.processor;
                // With no active session, one is taken from stateSubject and set up with the
                // input's size, the chosen target and the processor's frame source and sink; only
                // after that is it stored as activeSession.
                Object session = this.processor.stateSubject.invoke();
                ((ImageSession) session).setUp(new Matrix2(), new Matrix2(), this.input.getWidth(), this.input.getHeight(), target, this.processor.frameSource, this.processor.frameSink);
                owner.activeSession = (ImageSession) session;
            }
        } finally {
            this.lockHolder.renderer.contextLock.release();
        }
    }

    public ImageInputAttachRunnable(LensImageProcessor lockHolder, LensImageProcessor processor, ImageProcessor.Input input) {
        this.lockHolder = lockHolder;
        this.processor = processor;
        this.input = input;
    }
}
