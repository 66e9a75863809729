/*
 * Shared singleton capture mode whose text form is "Capture".
 */
package unnamed;

public final class CaptureMode extends CaptureModeBase {

  public static final CaptureMode INSTANCE = new CaptureMode();

  @Override
  public String toString() {
    return "Capture";
  }
}
