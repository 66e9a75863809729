package unnamed;

/** Keeps the scale of the pinch in progress, read by the pinch actions when they run. */
public class PinchOwner {
    public float scale;
}
