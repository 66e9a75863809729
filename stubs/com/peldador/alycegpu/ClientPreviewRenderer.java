/*
 * Stand-in for the native video-style preview renderer (a host-side GPU renderer behind JNI,
 * not rebuilt here). It checks its config and takes the render calls, but draws no style.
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
        return new StandIn();
    }

    /** Loads the renderer's config from the app's assets; returns an error message, "" when fine. */
    public abstract String setup(AssetManager assets, String configPath);

    public abstract void render(AssetManager assets, RendererState state, RenderInput input, RenderInput secondInput,
                                RenderOutput output);

    private static final class StandIn extends ClientPreviewRenderer {
        @Override
        public String setup(AssetManager assets, String configPath) {
            try (InputStream in = assets.open(configPath)) {
                return "";
            } catch (IOException e) {
                return "no config at " + configPath + ": " + e.getMessage();
            }
        }

        /** Targets the output framebuffer as the native renderer would; nothing is drawn. */
        @Override
        public void render(AssetManager assets, RendererState state, RenderInput input, RenderInput secondInput,
                           RenderOutput output) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, output.framebuffer);
            GLES20.glViewport(0, 0, output.width, output.height);
        }
    }
}
