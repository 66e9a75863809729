// Stand-in for GPUImageFrameBuffer of the GPUImage fork that the video code is built against
// (jp.co.cyberagent.android.gpuimage); the served gpuimage-library 1.4.0 has no such class.
// A texture of a given size, with a frame buffer object that draws into it when it comes from
// the cache, or wrapping a texture made elsewhere (such as the camera's) as it is.
package jp.co.cyberagent.android.gpuimage;

import android.opengl.GLES20;

public class GPUImageFrameBuffer {

    /** A width (a) and height (b). */
    public static final class Size {
        public final int a;
        public final int b;

        public Size(int width, int height) {
            this.a = width;
            this.b = height;
        }
    }

    private final Size size;
    private final int texture;
    private final int frameBuffer;

    /** Wraps an existing texture of the given size; flags 0 means "as it is", no frame buffer. */
    public GPUImageFrameBuffer(int texture, int width, int height, byte flags) {
        this.size = new Size(width, height);
        this.texture = texture;
        this.frameBuffer = 0;
    }

    /** Creates an RGBA texture of the size and a frame buffer object drawing into it. */
    GPUImageFrameBuffer(Size size) {
        this.size = size;
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        texture = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, size.a, size.b, 0,
                GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glGenFramebuffers(1, ids, 0);
        frameBuffer = ids[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    /** Makes this the frame buffer that draws go to. */
    public void a() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBuffer);
    }

    /** The texture id. */
    public int d() {
        return texture;
    }

    /** The size. */
    public Size e() {
        return size;
    }

    /** The frame buffer object id (0 for a wrapped texture). */
    public int f() {
        return frameBuffer;
    }
}
