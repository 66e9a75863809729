/*
 * Stand-in for the native video-style renderer's output description (see ClientPreviewRenderer).
 */
package com.peldador.alycegpu;

/** The framebuffer the renderer draws into, with its size and orientation. */
public final class RenderOutput {
    public final int framebuffer;
    public final int width;
    public final int height;
    public final boolean flipX;
    public final boolean flipY;

    public RenderOutput(int framebuffer, int width, int height, boolean flipX, boolean flipY) {
        this.framebuffer = framebuffer;
        this.width = width;
        this.height = height;
        this.flipX = flipX;
        this.flipY = flipY;
    }
}
