/*
 * Draws a full-screen textured quad with OpenGL ES through a GlExecutor. The state field tracks
 * the life cycle: 1 at construction, 2 while set up, 3 after release; render demands 2 and release
 * only acts in 2. Each GL call follows the same pattern of making the context current, calling
 * GlesCalls and checking for an error tagged with the GL function name, so a failure names the
 * exact step.
 */
package com.belrorix.camerakit.internal;

import java.nio.FloatBuffer;
import unnamed.*;

public final class QuadRenderer {
    /**
     * One (u, v) pair per vertex, in the same order as VERTEX_COORDS, so the top-left corner
     * samples (0, 0) and the bottom-right samples (1, 1).
     */
    public static final float[] TEXTURE_COORDS = {0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    /**
     * Four xyz vertices, 3 floats each, ordered top-left, top-right, bottom-left, bottom-right
     * over clip space from -1 to 1.
     */
    public static final float[] VERTEX_COORDS = {-1.0f, 1.0f, 0.0f, 1.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f};
    public final GlExecutor glWrapper;
    /**
     * -1 marks a location that is not resolved; release restores this value.
     */
    public int positionAttrib = -1;
    public int programId;
    public int projectionUniform = -1;
    /**
     * 1 at construction; release checks for 2 and sets 3.
     */
    public int state = 1;
    public FloatBuffer textureBuffer;
    public int texCoordAttrib = -1;
    public int textureUniform = -1;
    public int transformUniform = -1;
    public FloatBuffer vertexBuffer;

    public QuadRenderer(GlExecutor glWrapper, RendererConfig config) {
        this.glWrapper = glWrapper;
    }

    /**
     * Does nothing unless state is 2, so a second call or a call before setup is ignored.
     */
    public final void release() {
        if (this.state == 2) {
            this.vertexBuffer = null;
            this.textureBuffer = null;
            GlExecutor gl = this.glWrapper;
            int i2 = this.programId;
            // The context is made current before the program is deleted; the buffers are simply
            // dereferenced.
            gl.ensureCurrent();
            gl.gles.getClass();
            GlesCalls.deleteProgram(i2);
            gl.checkError("glDeleteProgram");
            this.positionAttrib = -1;
            this.texCoordAttrib = -1;
            this.textureUniform = -1;
            this.transformUniform = -1;
            this.projectionUniform = -1;
            this.state = 3;
        }
    }

    public final void render(TransformMatrix transform, TransformMatrix projection, int i, VideoTextureTarget videoTextureTarget) {
        // Throws with this message unless state is 2, so it fails both before setup and after
        // release.
        Preconditions2.checkState("Cannot render. Not set up.", this.state == 2);
        GlExecutor gl = this.glWrapper;
        int i2 = this.positionAttrib;
        FloatBuffer floatBuffer = this.vertexBuffer;
        gl.ensureCurrent();
        gl.gles.getClass();
        // The position attribute reads 3 floats per vertex from vertexBuffer.
        GlesCalls.vertexAttribPointer(i2, 3, floatBuffer);
        gl.checkError("glVertexAttribPointer");
        GlExecutor gl2 = this.glWrapper;
        int i3 = this.positionAttrib;
        gl2.ensureCurrent();
        gl2.gles.getClass();
        GlesCalls.enableVertexAttribArray(i3);
        gl2.checkError("glEnableVertexAttribArray");
        GlExecutor gl3 = this.glWrapper;
        int i4 = this.texCoordAttrib;
        FloatBuffer floatBuffer2 = this.textureBuffer;
        gl3.ensureCurrent();
        gl3.gles.getClass();
        // Texture coordinates read 2 floats per vertex from textureBuffer.
        GlesCalls.vertexAttribPointer(i4, 2, floatBuffer2);
        gl3.checkError("glVertexAttribPointer");
        GlExecutor gl4 = this.glWrapper;
        int i5 = this.texCoordAttrib;
        gl4.ensureCurrent();
        gl4.gles.getClass();
        GlesCalls.enableVertexAttribArray(i5);
        gl4.checkError("glEnableVertexAttribArray");
        GlExecutor gl5 = this.glWrapper;
        gl5.ensureCurrent();
        gl5.gles.getClass();
        // Texture unit 0 is activated before the sampler uniform is set and texture i is bound on
        // videoTextureTarget's bind target.
        GlesCalls.activateTexture0();
        gl5.checkError("glActiveTexture");
        GlExecutor gl6 = this.glWrapper;
        int i6 = this.textureUniform;
        gl6.ensureCurrent();
        gl6.gles.getClass();
        GlesCalls.setUniformSampler(i6);
        gl6.checkError("glUniform1i");
        GlExecutor gl7 = this.glWrapper;
        int bindValue = videoTextureTarget.getBindValue();
        gl7.ensureCurrent();
        gl7.gles.getClass();
        GlesCalls.bindTexture(bindValue, i);
        gl7.checkError("glBindTexture");
        GlExecutor gl8 = this.glWrapper;
        int i7 = this.transformUniform;
        float[] fArr = transform.values;
        gl8.ensureCurrent();
        gl8.gles.getClass();
        // transform and projection go to their own uniforms as 4x4 matrices read from their values
        // arrays.
        GlesCalls.uniformMatrix4(i7, fArr);
        gl8.checkError("glUniformMatrix4vf");
        GlExecutor gl9 = this.glWrapper;
        int i8 = this.projectionUniform;
        float[] fArr2 = projection.values;
        gl9.ensureCurrent();
        gl9.gles.getClass();
        GlesCalls.uniformMatrix4(i8, fArr2);
        gl9.checkError("glUniformMatrix4vf");
        GlExecutor gl10 = this.glWrapper;
        gl10.ensureCurrent();
        gl10.gles.getClass();
        // The draw comes only after both attributes, the texture and both matrices are in place.
        GlesCalls.drawQuad();
        gl10.checkError("glDrawArrays");
        GlExecutor gl11 = this.glWrapper;
        int i9 = this.texCoordAttrib;
        gl11.ensureCurrent();
        gl11.gles.getClass();
        // Both attribute arrays are disabled after drawing, in reverse order of enabling, so later
        // draws do not inherit them.
        GlesCalls.disableVertexAttribArray(i9);
        gl11.checkError("glDisableVertexAttribArray");
        GlExecutor gl12 = this.glWrapper;
        int i10 = this.positionAttrib;
        gl12.ensureCurrent();
        gl12.gles.getClass();
        GlesCalls.disableVertexAttribArray(i10);
        gl12.checkError("glDisableVertexAttribArray");
    }
}
