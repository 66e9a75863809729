/*
 * Handles requestMetadata callbacks in two steps: it first stores Bitmoji3dDefaults.inProgress on
 * the core manager, then publishes MetadataRequestedEvent.INSTANCE on
 * owner.controller.listenerSource. Keep this order so the in-progress value is in place before the
 * event goes out.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.listener.LensBitmoji3dListener;

/** An implementation of {@link com.dalmenix.sdk.listener.LensBitmoji3dListener}. */
public final class Bitmoji3dListenerImpl implements LensBitmoji3dListener {

  public final Bitmoji3dLensInitializer owner;
  public final LSCoreManagerWrapper coreManager;

  public Bitmoji3dListenerImpl(
      Bitmoji3dLensInitializer owner, LSCoreManagerWrapper coreManager) {
    this.owner = owner;
    this.coreManager = coreManager;
  }

  @Override public final void requestMetadata() {
    coreManager.setBitmoji3dMetadata(Bitmoji3dDefaults.inProgress);
    owner.controller.listenerSource.publish(MetadataRequestedEvent.INSTANCE);
  }
}
