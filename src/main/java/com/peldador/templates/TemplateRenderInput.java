/*
 * Describes one source texture for the renderer: a texture id with its width and height, plus flip
 * flags and a timestamp that the only constructor fixes to defaults. Instances go to the
 * renderer's native render call and are printed by toString.
 */
package com.peldador.templates;

public final class TemplateRenderInput {
    public TemplateRenderInput(int textureId, int width, int height) {
        this.mTextureId = textureId;
        this.mWidth = width;
        this.mHeight = height;
        this.mFlipVertically = false;
        this.mFlipHorizontally = false;
        // Every instance carries -1.0 here, since the constructor takes no timestamp and the field
        // is final.
        this.mTimestampInSeconds = -1.0f;
    }

    final int mTextureId;
    final int mWidth;
    final int mHeight;
    final boolean mFlipVertically;
    final boolean mFlipHorizontally;
    final float mTimestampInSeconds;

    @Override
    public final String toString() {
        return "TemplateRenderInput{mTextureId=" + this.mTextureId + ",mWidth=" + this.mWidth + ",mHeight=" + this.mHeight + ",mFlipVertically=" + this.mFlipVertically + ",mFlipHorizontally=" + this.mFlipHorizontally + ",mTimestampInSeconds=" + this.mTimestampInSeconds + "}";
    }
}
