/*
 * Thin wrappers around GLES20 that fix the arguments callers never vary: float vertex data,
 * texture unit 0, one matrix or one texture name per call, and the external OES texture target.
 * Some wrappers take a name or source string before the program or shader id, the reverse of the
 * GL order. Every call acts on the GL context current on the calling thread, so they must run on
 * that thread.
 */
package com.belrorix.camerakit.internal;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Static helper methods for GLES 2 calls
 */
public final class GlesCalls {

    /**
     * Shared instance; every method is static, so callers need not use it.
     */
    public static final GlesCalls INSTANCE = new GlesCalls();

    public static void vertexAttribPointer(int location, int size, FloatBuffer buffer) {
        // Unnormalized floats with stride 0, which means tightly packed. size is the number of
        // components per vertex, for example 2 for x and y.
        GLES20.glVertexAttribPointer(
            location, 
            size, 
            GLES20.GL_FLOAT, 
            false, 
            0, 
            buffer);
    }

    public static void enableVertexAttribArray(int location) {
        GLES20.glEnableVertexAttribArray(location);
    }

    public static void disableVertexAttribArray(int location) {
        GLES20.glDisableVertexAttribArray(location);
    }

    public static void drawQuad() {
        // Four vertices drawn as a triangle strip make one quad from two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public static void setUniformSampler(int location) {
        // Points the sampler at texture unit 0, the unit that activateTexture0 selects.
        GLES20.glUniform1i(location, 0);
    }

    public static void bindTexture(int texture, int id) {
        GLES20.glBindTexture(texture, id);
    }

    public static void activateTexture0() {
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    public static void uniformMatrix4(int location, float[] matrix) {
        // Uploads one matrix, not transposed, starting at index 0, so the array needs at least 16
        // floats.
        GLES20.glUniformMatrix4fv(location, 1, false, matrix, 0);
    }

    public static void enableScissorTest() {
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
    }

    public static void setScissor(int x, int y, int width, int height) {
        GLES20.glScissor(x, y, width, height);
    }

    public static void disableScissorTest() {
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }

    /**
     * Takes the source first and the id second, the reverse of glShaderSource.
     */
    public static void setShaderSource(String shader, int id) {
        GLES20.glShaderSource(id, shader);
    }

    public static int createProgram() {
        return GLES20.glCreateProgram();
    }

    public static void deleteProgram(int id) {
        GLES20.glDeleteProgram(id);
    }

    public static void attachShader(int program, int shader) {
        GLES20.glAttachShader(program, shader);
    }

    public static void linkProgram(int program) {
        GLES20.glLinkProgram(program);
    }

    public static void getProgramStatus(int id, int[] programStatus) {
        // Writes the link status into programStatus[0]; GL_TRUE means the link succeeded.
        GLES20.glGetProgramiv(id, GLES20.GL_LINK_STATUS, programStatus, 0);
    }

    public static int createShader(int type) {
        return GLES20.glCreateShader(type);
    }

    public static void deleteShader(int id) {
        GLES20.glDeleteShader(id);
    }

    public static void getShaderStatus(int id, int[] status) {
        // Writes the compile status into status[0]; GL_TRUE means the shader compiled.
        GLES20.glGetShaderiv(id, GLES20.GL_COMPILE_STATUS, status, 0);
    }

    public static void compileShader(int id) {
        GLES20.glCompileShader(id);
    }

    public static String getProgramInfoLog(int id) {
        return GLES20.glGetProgramInfoLog(id);
    }

    public static String getShaderInfoLog(int id) {
        return GLES20.glGetShaderInfoLog(id);
    }

    /**
     * Returns -1 when the program has no active attribute of that name.
     */
    public static int getAttribLocation(String name, int id) {
        return GLES20.glGetAttribLocation(id, name);
    }

    /**
     * Returns -1 when the program has no active uniform of that name.
     */
    public static int getUniformLocation(String name, int id) {
        return GLES20.glGetUniformLocation(id, name);
    }

    public static void useProgram(int id) {
        GLES20.glUseProgram(id);
    }

    public static void bindFramebuffer(int id) {
        // Id 0 binds the default framebuffer.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, id);
    }

    public static void setViewport(int x, int y, int width, int height) {
        GLES20.glViewport(x, y, width, height);
    }

    public static void clearColor(float r, float g, float b, float a) {
        GLES20.glClearColor(r, g, b, a);
    }

    public static void clearBuffers() {
        // Clears the color and depth buffers, but not the stencil buffer.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    public static void setTexParameteri(int pname, int param) {
        // Applies only to the external OES target, so it affects whichever texture is bound there.
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, pname, param);
    }

    public static void genTextures(int[] ids) {
        // Generates exactly one texture name into ids[0]; any further slots are left untouched.
        GLES20.glGenTextures(1, ids, 0);
    }

    public static void deleteTextures(int[] ids) {
        // Deletes only the name in ids[0].
        GLES20.glDeleteTextures(1, ids, 0);
    }

    public static void finish() {
        // Blocks until every queued GL command has finished.
        GLES20.glFinish();
    }

}
