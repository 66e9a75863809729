/*
 * Action that writes saved persistence data back into an LSCoreManagerWrapper. The target must be
 * such a wrapper, and it receives the stored id's value and data.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class RestorePersistentStoreAction extends FunctionImpl implements Action {
  public final PersistenceResult args;

  @Override
  public final Object apply(Object target) {
    LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper)target;
    // The message is built but never used.
    TextUtils2.newBuilder("restorePersistentStore, id: [").append(this.args.id).append("], data: [").append(this.args.data).append("] of size: [").append(this.args.data.length).append(']');
    wrapper.restorePersistentStore(this.args.id.value, this.args.data);
    return Unit2.INSTANCE;
  }

  public RestorePersistentStoreAction(PersistenceResult args) {
    super(1);
    this.args = args;
  }
}
