/*
 * Mutable set of render parameters plus a static check that tells whether moving from an old state
 * to a new one needs a re-render.
 */
package unnamed;

public final class RenderState {
    public int bottom;
    public RenderConfig config;
    public boolean flipped;
    public int height;
    public boolean isPaused;
    public boolean isReady;
    public boolean lightingEnabled;
    public boolean mirrored;
    public int mode;
    public int orientation;
    public int right;
    public int rotation;
    public boolean trackingEnabled;
    public int width;
    public int left = 0;
    public int top = 0;

    public static boolean hasRenderDifference(RenderState oldState, RenderState newState) {
        // Always true when the old state is not ready or the new one is not ready. Otherwise
        // height, rotation, mirrored and trackingEnabled must match. Lighting is compared only
        // when both states are flipped, and orientation only when both track. A mode change counts
        // only if one side is 0, so 2 to 3 is no difference but 0 to 3 is. left/top are compared
        // only when both config types are 0, and right/bottom only when both are 1. Width is never
        // compared, and config must be non-null.
        if (!oldState.isReady || (newState.isReady && oldState.height == newState.height && oldState.rotation == newState.rotation && oldState.mirrored == newState.mirrored && (!oldState.flipped || !newState.flipped || oldState.lightingEnabled == newState.lightingEnabled) && ((oldState.mode == newState.mode || (oldState.mode != 0 && newState.mode != 0)) && ((oldState.config.type != 0 || newState.config.type != 0 || (oldState.left == newState.left && oldState.top == newState.top)) && ((oldState.config.type != 1 || newState.config.type != 1 || (oldState.right == newState.right && oldState.bottom == newState.bottom)) && oldState.trackingEnabled == newState.trackingEnabled && (!oldState.trackingEnabled || !newState.trackingEnabled || oldState.orientation == newState.orientation)))))) {
            return false;
        }
        return true;
    }
}
