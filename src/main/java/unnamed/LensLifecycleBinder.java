/*
 * Function that takes an LSCoreManagerWrapper, installs a new LensLifecycleCallback built around
 * this binder as the wrapper's lens lifecycle listener, and returns the unit value. The binder
 * keeps the EffectZoneManager it was given in listener, where the callback can reach it through
 * the binder.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class LensLifecycleBinder extends FunctionImpl implements Action {
   public final EffectZoneManager listener;

   public LensLifecycleBinder(EffectZoneManager manager) {
      super(1);
      this.listener = manager;
   }

   @Override
   public final Object invoke(Object o) {
      LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper)o;
      LensLifecycleCallback callback = new LensLifecycleCallback(this);
      new StringBuilder("setLensLifeCycleListener, lensLifecycleLister: [").append(callback).append(']');
      wrapper.setLensLifeCycleListener(callback);
      return UnitValue.INSTANCE;
   }
}
