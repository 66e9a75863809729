/*
 * Stand-in for the native video-style preview renderer (a host-side GPU renderer behind JNI,
 * not rebuilt here). It takes the calls and hands the first input through unchanged: no style
 * is drawn.
 */
package com.peldador.alycegpu;

import android.content.res.AssetManager;
import android.opengl.GLES20;

import java.io.IOException;
import java.io.InputStream;

/**
 * Renders the video-style preview of one frame from up to two input textures.
 */
public abstract class ClientPreviewRenderer {

    public static ClientPreviewRenderer instantiate() {
        return new PassThrough();
    }

    /** Loads the renderer's config from the app's assets; returns an error message, "" when fine. */
    public abstract String setup(AssetManager assets, String configPath);

    public abstract void render(AssetManager assets, RendererState state, RenderInput input, RenderInput secondInput,
                                RenderOutput output);

    private static final class PassThrough extends ClientPreviewRenderer {
        private final int[] readFramebuffer = new int[1];

        @Override
        public String setup(AssetManager assets, String configPath) {
            try (InputStream in = assets.open(configPath)) {
                return "";
            } catch (IOException e) {
                return "no config at " + configPath + ": " + e.getMessage();
            }
        }

        /** Copies the first input's texture into the output framebuffer, clipped to the smaller size. */
        @Override
        public void render(AssetManager assets, RendererState state, RenderInput input, RenderInput secondInput,
                           RenderOutput output) {
            if (input.textureId == 0) {
                return;
            }
            if (readFramebuffer[0] == 0) {
                GLES20.glGenFramebuffers(1, readFramebuffer, 0);
            }
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, readFramebuffer[0]);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                    input.textureId, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            int width = Math.min(input.width, output.width);
            int height = Math.min(input.height, output.height);
            int[] copy = new int[1];
            GLES20.glGenTextures(1, copy, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, copy[0]);
            GLES20.glCopyTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, 0, 0, width, height, 0);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, output.framebuffer);
            GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                    copy[0], 0);
            GLES20.glViewport(0, 0, output.width, output.height);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            GLES20.glDeleteTextures(1, copy, 0);
        }
    }
}
