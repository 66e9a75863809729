/*
 * Draws a template-based effect through a ClientTemplateRenderer inside a GPUImageFilter. Other
 * threads post a template path and a segmentation key/values pair under two separate locks. On
 * each frame, c() reads them, rebuilds the renderer when the path changes, tears it down when the
 * path is null, and feeds any pending segmentation to it once. It then picks a target framebuffer,
 * wraps up to two input textures and renders with the current offsets and mirror flag. b() tears
 * down the renderer and forgets the applied path, so the next c() rebuilds it.
 */
package com.peldador.android.video;

import android.opengl.GLES20;

import com.peldador.android.video.log.Log;
import com.peldador.templates.ClientTemplateRenderer;
import com.peldador.templates.TemplateRenderInput;
import com.peldador.templates.TemplateRenderOutput;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageFrameBufferCache;

public class GPUImageTemplateFilter extends GPUImageFilter {
    private ClientTemplateRenderer renderer;
    private float offsetX = 0f;
    private float offsetY = 0f;
    private boolean mirrored = false;
    private String templatePath;   // should only be accessed with lock
    private Object lock = new Object();
    /**
     * Holds the path the current renderer was built from; c() compares the requested path against
     * it to decide whether to rebuild.
     */
    private String appliedTemplatePath;
    private String pendingKey;
    private ArrayList<String> pendingValues;
    private Object pendingLock = new Object();

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
        if (renderer == null) {
            return;
        }

        renderer.teardownGL();
        renderer = null;
        appliedTemplatePath = null;
    }

    @Override
    public final void c() {
        // We don't call super method

        j();
        if (!k()) {
            return;
        }

        final String newTemplatePath;
        synchronized (lock) {
            newTemplatePath = templatePath;
        }
        // A null path releases any renderer, and the cleared appliedTemplatePath makes the next
        // non-null path count as new.
        if (newTemplatePath == null) {
            if (renderer != null) {
                renderer.teardownGL();
                renderer = null;
                appliedTemplatePath = null;
            }
        } // apply the new path
        if (newTemplatePath != null) {
            // appliedTemplatePath is updated before setup, so if setTemplateZipFilePath fails, the
            // same path is not retried until a different path is set.
            if (!newTemplatePath.equals(appliedTemplatePath)) {
                // Probably a new Template.
                appliedTemplatePath = newTemplatePath;
                if (renderer != null) {
                    renderer.teardownGL();
                }

                renderer = ClientTemplateRenderer.instantiate();
                final String errorMsg = renderer.setTemplateZipFilePath(newTemplatePath);
                if (errorMsg.length() > 0) {
                    Log.error("GPUImageTemplateFilter", "Failed to set template zip file path: " + errorMsg);
                    renderer = null;
                }
            }
        }

        // Returning here leaves any pending segmentation untouched, so it is applied once a
        // renderer exists.
        if (renderer == null) {
            return;
        }

        final String newKey;
        final ArrayList<String> newValues;
        // Reading and clearing under one lock hands each posted pair to the renderer at most once.
        // A pair with a null key or null values is taken and dropped.
        synchronized (pendingLock) {
            newKey = pendingKey;
            newValues = pendingValues;
            pendingKey = null;
            pendingValues = null;
        }
        if (newKey != null && newValues != null) {
            renderer.setupSegmentationFromMidiFile(newKey, newValues);
        }
        // else nothing pending

        int width, height, framebuffer;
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

        // Missing inputs are passed as texture 0 of size 0 by 0, and present ones use the output
        // size.
        final TemplateRenderInput input1 = new TemplateRenderInput(n.length > 0 ? n[0].d() : 0, n.length > 0 ? width : 0, n.length > 0 ? height : 0);
        final TemplateRenderInput input2 = new TemplateRenderInput(n.length > 1 ? n[1].d() : 0, n.length > 1 ? width : 0, n.length > 1 ? height : 0);
        final TemplateRenderOutput output = new TemplateRenderOutput(framebuffer, width, height);

        renderer.render(input1, input2, output, offsetX, offsetY, mirrored);
        // Unbind the array buffer after rendering
        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
    }

    public final void setOffsetX(float x) {
        this.offsetX = x;
    }

    public final void setOffsetY(float y) {
        this.offsetY = y;
    }

    public final void setTemplatePath(String path) {
        synchronized (lock) {
            this.templatePath = path;
        }
    }

    public final void setSegmentation(String key, ArrayList<String> values) {
        synchronized (pendingLock) {
            this.pendingKey = key;
            this.pendingValues = values;
        }
    }
}
