// Stand-in for GPUImageFilter of the GPUImage fork that the video code is built against
// (jp.co.cyberagent.android.gpuimage, obfuscated members). The served gpuimage-library 1.4.0 has a
// GPUImageFilter of the same name without these members, so this class takes its place.
// Plainest form of the work: an OpenGL ES 2 program that draws its input texture on a full-view
// quad, either to the screen (no targets) or to a frame buffer that is handed to its targets.
package jp.co.cyberagent.android.gpuimage;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

public class GPUImageFilter {

    public static final String NO_FILTER_VERTEX_SHADER = ""
            + "attribute vec4 position;\n"
            + "attribute vec4 inputTextureCoordinate;\n"
            + "varying vec2 textureCoordinate;\n"
            + "void main() {\n"
            + "    gl_Position = position;\n"
            + "    textureCoordinate = inputTextureCoordinate.xy;\n"
            + "}";

    public static final String NO_FILTER_FRAGMENT_SHADER = ""
            + "varying highp vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate);\n"
            + "}";

    private static final float[] QUAD = {-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f};
    private static final float[] QUAD_TEXTURE = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

    /** The filters this one hands its output frame buffer to. */
    protected final List<GPUImageFilter> s = new ArrayList<>();
    /** The output frame buffer, taken from the cache when there are targets. */
    protected GPUImageFrameBuffer o;
    /** The size of the output frame buffer (the input size). */
    protected GPUImageFrameBuffer.Size m = new GPUImageFrameBuffer.Size(0, 0);
    /** The input frame buffers of the frame being drawn. */
    protected GPUImageFrameBuffer[] n = new GPUImageFrameBuffer[0];
    /** Width of the screen output. */
    protected int g;
    /** Height of the screen output. */
    protected int h;

    private final String vertexShader;
    private final String fragmentShader;
    private final FloatBuffer quad = floats(QUAD);
    private final FloatBuffer quadTexture = floats(QUAD_TEXTURE);
    private int program;
    private int attribPosition;
    private int attribTextureCoordinate;
    private int uniformTexture;
    private boolean initialized;

    public GPUImageFilter() {
        this(NO_FILTER_VERTEX_SHADER, NO_FILTER_FRAGMENT_SHADER);
    }

    public GPUImageFilter(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Builds the program on the current GL context, then runs the a() hook. Runs once. */
    public final void g() {
        if (initialized) {
            return;
        }
        program = loadProgram(vertexShader, fragmentShader);
        attribPosition = GLES20.glGetAttribLocation(program, "position");
        attribTextureCoordinate = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
        uniformTexture = GLES20.glGetUniformLocation(program, "inputImageTexture");
        initialized = true;
        a();
    }

    /** Runs the b() hook, then releases the program and hands the output frame buffer back. */
    public final void h() {
        initialized = false;
        b();
        GLES20.glDeleteProgram(program);
        program = 0;
        if (o != null) {
            GPUImageFrameBufferCache.a().a(o);
            o = null;
        }
    }

    /** Whether g() has built the program. */
    public final boolean k() {
        return initialized;
    }

    /** The GL program id. */
    public final int n() {
        return program;
    }

    /** Sets the screen output size. */
    public void a(int width, int height) {
        g = width;
        h = height;
    }

    /** Sets the input size, which is also the size of the output frame buffer. */
    public void b(int width, int height) {
        if (m.a != width || m.b != height) {
            m = new GPUImageFrameBuffer.Size(width, height);
            if (o != null) {
                GPUImageFrameBufferCache.a().a(o);
                o = null;
            }
        }
    }

    /** Adds a filter that receives this filter's output. */
    public void a(GPUImageFilter target) {
        s.add(target);
    }

    /** Draws a frame from input, then hands the output to the targets. */
    public void a(GPUImageFrameBuffer input) {
        n = new GPUImageFrameBuffer[]{input};
        c();
        if (o != null) {
            for (GPUImageFilter target : s) {
                target.a(o);
            }
        }
    }

    /** Hook run once the program is built. */
    public void a() {
    }

    /** Hook run when the filter is destroyed. */
    public void b() {
    }

    /** Draws n[0] to the screen, or to the output frame buffer when there are targets. */
    public void c() {
        j();
        if (!k() || n.length == 0) {
            return;
        }
        if (s.isEmpty()) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            GLES20.glViewport(0, 0, g, h);
        } else {
            if (o == null) {
                o = GPUImageFrameBufferCache.a().a(m);
            }
            o.a();
            GLES20.glViewport(0, 0, m.a, m.b);
        }
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(textureTarget(), n[0].d());
        GLES20.glUniform1i(uniformTexture, 0);
        beforeDraw();
        quad.position(0);
        GLES20.glVertexAttribPointer(attribPosition, 2, GLES20.GL_FLOAT, false, 0, quad);
        GLES20.glEnableVertexAttribArray(attribPosition);
        quadTexture.position(0);
        GLES20.glVertexAttribPointer(attribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, quadTexture);
        GLES20.glEnableVertexAttribArray(attribTextureCoordinate);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(attribPosition);
        GLES20.glDisableVertexAttribArray(attribTextureCoordinate);
        GLES20.glBindTexture(textureTarget(), 0);
        if (!s.isEmpty()) {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        }
    }

    /** Makes this filter's program current; the first step of every draw. */
    public void j() {
        if (initialized) {
            GLES20.glUseProgram(program);
        }
    }

    /** The texture target of the input (2D by default). */
    int textureTarget() {
        return GLES20.GL_TEXTURE_2D;
    }

    /** Sets extra uniforms right before the quad is drawn. */
    void beforeDraw() {
    }

    private static FloatBuffer floats(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    private static int loadProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        if (status[0] == 0) {
            String log = GLES20.glGetProgramInfoLog(program);
            GLES20.glDeleteProgram(program);
            throw new IllegalStateException("GL program link failed: " + log);
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            String log = GLES20.glGetShaderInfoLog(shader);
            GLES20.glDeleteShader(shader);
            throw new IllegalStateException("GL shader compile failed: " + log);
        }
        return shader;
    }
}
