/*
 * Holds gesture tuning objects: two Vector3 pan values, three LowPassFilters built with 1, 10 and
 * 0.15f, and two CountingThresholds. The constructor calls initialize, and each later call
 * replaces every field with new instances.
 */
package unnamed;

public class GestureConfig {

    public Vector3 panX;
    public Vector3 panY;
    public LowPassFilter minScale, maxScale;
    public LowPassFilter threshold;
    public CountingThreshold zoomSpring,rotateSpring;

    public GestureConfig(){
        initialize();
    }
    public final void initialize() {
        panX = new Vector3();
        panY = new Vector3();
        minScale = new LowPassFilter(1);
        maxScale = new LowPassFilter(10);
        threshold = new LowPassFilter(0.15f);
        zoomSpring = new CountingThreshold();
        rotateSpring = new CountingThreshold();
    }
}
