/*
 * Function that registers the stored SnapRecordingController as the snap-recording listener on the
 * LSCoreManagerWrapper it receives. It then returns UnitValue.INSTANCE.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class SnapRecordingListenerSetter extends AbstractLambda implements ResultFunction {
   public final SnapRecordingController listener;

   @Override
   public final Object apply(Object coreManager) {
      ((LSCoreManagerWrapper) coreManager).setSnapRecordingListener(listener);
      return UnitValue.INSTANCE;
   }

   public SnapRecordingListenerSetter(SnapRecordingController listener) {
      super(1);
      this.listener = listener;
   }
}
