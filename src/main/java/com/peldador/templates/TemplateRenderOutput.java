/*
 * Describes the render target: a framebuffer id with its width and height, passed as the output
 * argument of the renderer's render call. Both flip flags are always false, because the only
 * constructor sets them and the fields are final.
 */
package com.peldador.templates;

public final class TemplateRenderOutput {
    public TemplateRenderOutput(int framebufferId, int width, int height) {
        this.mFramebufferId = framebufferId;
        this.mWidth = width;
        this.mHeight = height;
        this.mFlipVertically = false;
        this.mFlipHorizontally = false;
    }

    final int mFramebufferId;
    final int mWidth;
    final int mHeight;
    final boolean mFlipVertically;
    final boolean mFlipHorizontally;

    @Override
    public final String toString() {
        return "TemplateRenderOutput{mFramebufferId=" + this.mFramebufferId + ",mWidth=" + this.mWidth + ",mHeight=" + this.mHeight + ",mFlipVertically=" + this.mFlipVertically + ",mFlipHorizontally=" + this.mFlipHorizontally + "}";
    }
}
