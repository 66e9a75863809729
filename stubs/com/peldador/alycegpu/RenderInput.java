/*
 * Stand-in for the native video-style renderer's input description (see ClientPreviewRenderer).
 */
package com.peldador.alycegpu;

/** A texture the renderer reads, with its size and orientation. */
public final class RenderInput {
    public final int textureId;
    public final int width;
    public final int height;
    public final boolean flipX;
    public final boolean flipY;
    public final int rotation;

    public RenderInput(int textureId, int width, int height, boolean flipX, boolean flipY, int rotation) {
        this.textureId = textureId;
        this.width = width;
        this.height = height;
        this.flipX = flipX;
        this.flipY = flipY;
        this.rotation = rotation;
    }
}
