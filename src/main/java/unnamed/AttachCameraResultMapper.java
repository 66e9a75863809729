/*
 * Turns a model kind into a toggle event for the same feature name: kind two gives a disable
 * event, and any other kind, null included, gives an enable event.
 */
package unnamed;

public final class AttachCameraResultMapper<T, R> implements ThrowingFunction {

  public static final AttachCameraResultMapper INSTANCE = new AttachCameraResultMapper();

  @Override
  public Object apply(Object it) {
    boolean isKindTwo = (ModelKind) it instanceof ModelKindTwo;
    return isKindTwo ? new DisableEvent("AttachCameraToCameraCapture") : new EnableEvent("AttachCameraToCameraCapture");
  }
}
