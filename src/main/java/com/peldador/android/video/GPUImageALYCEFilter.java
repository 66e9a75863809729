/*
 * Wraps a ClientPreviewRenderer as a GPUImageFilter. a() builds and configures the renderer once
 * from an asset config. c() replaces the inherited body and passes up to two input textures and a
 * target framebuffer to that renderer, so it needs a() to have run since the last b(). b() drops
 * the renderer, so a later a() builds a new one. One RendererState holds time, user input index
 * and vocals intensity; the setters change it and every render call reads it.
 */
package com.peldador.android.video;

import android.content.Context;
import android.opengl.GLES20;

import com.peldador.alycegpu.ClientPreviewRenderer;
import com.peldador.alycegpu.RenderInput;
import com.peldador.alycegpu.RenderOutput;
import com.peldador.alycegpu.RendererState;
import com.peldador.android.video.log.Log;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFrameBufferCache;

public class GPUImageALYCEFilter extends GPUImageFilter {
    private Context context;

    private ClientPreviewRenderer previewRenderer;
    private RendererState rendererState;

    public GPUImageALYCEFilter(Context c) {
        super(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
        this.context = c;
        this.rendererState = new RendererState();
    }

    public final void setCurrentTime(float currentTime) {
        this.rendererState.setCurrentTime(currentTime);
    }

    public final void setUserInputIndex(int userInputIndex) {
        this.rendererState.setUserInputIndex(userInputIndex);
    }

    public final void setVocalsIntensity(float vocalsIntensity) {
        this.rendererState.setVocalsIntensity(vocalsIntensity);
    }

    @Override
    public final void b() {
        previewRenderer = null;
    }

    @Override
    public final void a() {
        if (previewRenderer == null) {
            previewRenderer = ClientPreviewRenderer.instantiate();
            // An empty message means setup succeeded. On failure the error is only logged and the
            // renderer stays non-null, so later a() calls do not retry.
            final String errorMsg = previewRenderer.setup(context.getAssets(), "theme_segments/client_preview_config.json");
            if (errorMsg.length() > 0) {
                Log.error("VIDEO_STYLE", "Failed to setup shared VIDEO_STYLE preview manager: "+ errorMsg);
            }
        }
    }

    @Override
    public final void c() {
        // Don't call super method

        j();

        if (!k()) {
            return;
        }

        int width, height;
        int framebuffer;

        // With s empty, the output is framebuffer 0 at g by h. Otherwise o is fetched from the
        // cache once, keyed by m, and its id and size are used.
        if (s.size() == 0) {
            framebuffer = 0;
            width = g;
            height = h;
        } else {
            if (o == null) {
                o = GPUImageFrameBufferCache.a().a(m);
                o.a();
            }
            framebuffer = o.f();
            width = o.e().a;
            height = o.e().b;
        }

        // Absent inputs become texture 0 with size 0 by 0. For example, with n of length 1, input1
        // carries n[0] at the output size and input2 is all zero.
        final RenderInput input1 = new RenderInput(n.length > 0 ? n[0].d() : 0, n.length > 0 ? width : 0, n.length > 0 ? height : 0, false, false, -1);
        final RenderInput input2 = new RenderInput(n.length > 1 ? n[1].d() : 0, n.length > 1 ? width : 0, n.length > 1 ? height : 0, false, false, -1);
        final RenderOutput output = new RenderOutput(framebuffer, width, height, false, false);
        previewRenderer.render(context.getAssets(), rendererState, input1, input2, output);

        // Unbind the array buffer after rendering
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        return;
    }
}
