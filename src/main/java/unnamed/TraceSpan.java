/*
 * Fixed set of profiling scopes, each carrying the display label that getLabel returns; two labels
 * repeat another label with a [GPU] prefix.
 */
package unnamed;

public enum TraceSpan implements ProfileScope {
  CORE_MANAGER_PROCESS_FRAME_TO_TEXTURE("CoreManagerWrapper::processFrameToTexture"),
  CORE_MANAGER_PROCESS_FRAME_TO_TEXTURE_GPU("[GPU] CoreManagerWrapper::processFrameToTexture"),
  FRAME("Frame"),
  FRAME_GPU("[GPU] Frame"),
  PROCESS_FRAME_TO_TEXTURE("ProcessFrameToTexture"),
  TRACK("Track"),
  APPLY_EFFECTS("ApplyEffects"),
  ASYNC_TEXTURE_READER("AsyncTextureReader"),
  BUILD_TRACKING_DATA("BuildTrackingData");

  public final String label;

  TraceSpan(String str) {
    this.label = str;
  }

  @Override
  public String getLabel() {
    return this.label;
  }
}
