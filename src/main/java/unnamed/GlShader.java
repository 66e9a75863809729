/*
 * Owns one OpenGL ES shader object. compile creates it, sets the source, compiles it and checks
 * the status, and only then records the id and marks it compiled. Each GL call is preceded by
 * beginCall and followed by checkError when checkErrors is set. getId requires a compiled shader.
 * release deletes the shader and clears the flag, so the object can be compiled again.
 */
package unnamed;

import com.belrorix.camerakit.internal.GlesCalls;

import java.util.Locale;

public class GlShader {
  public boolean compiled;

  public final GlErrorChecker errorChecker;
  public final GlState glState;
  public int shaderId;
  public int shaderType;

  public GlShader() {
    GlErrorChecker checker = GlErrorChecker.getInstance();
    GlState state = GlState.INSTANCE;
    this.compiled = false;
    this.errorChecker = checker;
    this.glState = state;
  }

  public final void compile(int type, String source) {
    try {
      // A shader can be compiled only once until it is released; a second compile fails this state
      // check.
      LensesUtils.requireState(compiled ^ true);
      // GL_VERTEX_SHADER or GL_FRAGMENT_SHADER
      boolean validType;
      if (type != 35633 && type != 35632) {
        validType = false;
      } else {
        validType = true;
      }

      // Any other type fails the argument check before a GL object is created.
      LensesUtils.requireArgument(validType);
      shaderType = type;
      GlState state = glState;
      GlErrorChecker checker = state.errorChecker;
      checker.beginCall();
      int id = GlesCalls.createShader(type);
      // checkError runs only when checkErrors is set; otherwise errors from these calls are not
      // checked.
      if (checker.checkErrors) {
        checker.checkError("glCreateShader");
      }
      // glCreateShader returns 0 on failure, so a zero id stops here with a GlException.
      if (id == 0) {
        GlErrorChecker.logError("glCreateShader");
        throw new GlException("glCreateShader failed");
      }
      checker = state.errorChecker;
      checker.beginCall();
      GlesCalls.setShaderSource(source, id);
      if (checker.checkErrors) {
        checker.checkError("glShaderSource");
      }
      checker = state.errorChecker;
      checker.beginCall();
      GlesCalls.compileShader(id);
      if (checker.checkErrors) {
        checker.checkError("glCompileShader");
      }
      // This one-element array receives the compile status; 0 means compilation failed.
      int[] status = new int[1];
      checker = state.errorChecker;
      checker.beginCall();
      GlesCalls.getShaderStatus(id, status);
      if (checker.checkErrors) {
        checker.checkError("glGetShaderiv");
      }
      if (status[0] == 0) {
        StringBuilder message = com.belrorix.camerakit.internal.StringBuilderFactory.newBuilder("Failed to compile shader: ");
        checker = state.errorChecker;
        checker.beginCall();
        String infoLog = GlesCalls.getShaderInfoLog(id);
        if (checker.checkErrors) {
          checker.checkError("glGetShaderInfoLog");
        }
        // The info log is appended to the prefix, giving "Failed to compile shader: " followed by
        // the log text.
        String error = message.append(infoLog).toString();
        // The failed shader id goes to releaseShader before the exception is thrown, and compiled
        // stays false.
        state.errorChecker.releaseShader(id);
        throw new MediaException(error);
      }
      // The id and the flag are set only after every check above has passed.
      shaderId = id;
      compiled = true;
    } catch (Throwable undeclared) {
      throw sneakyRethrow(undeclared);
    }
  }

  public final void release() {
    // Releasing a shader that is not compiled, or already released, does nothing.
    if (compiled) {
      GlErrorChecker checker = errorChecker;
      int id = shaderId;
      checker.beginCall();
      GlesCalls.deleteShader(id);
      if (checker.checkErrors) {
        checker.checkError("glDeleteShader");
      }

      compiled = false;
    }
  }

  public final int getId() {
    LensesUtils.requireState(compiled);
    return shaderId;
  }

  @Override
  public void finalize() throws Throwable {
    try {
      if (compiled) {
        String.format(Locale.US, "Shader %s not released. type = %d, id = %d", this, shaderType, shaderId);
      }
    } finally {
      super.finalize();
    }

  }

  // Rethrows a checked exception without declaring it.
  private static <E extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws E {
    throw (E) thrown;
  }
}
