/*
 * Maps a ComponentProvider to an observable built from an InputSource for this processor, joined
 * via j with the face tracker's source after TypeFilter6 is applied.
 */
package unnamed;

import com.belrorix.camerakit.UserProcessor;

public final class InputProcessor<T, R> implements ValueFunction {
   public final UserProcessor.Input input;

   public InputProcessor(UserProcessor.Input input) {
      this.input = input;
   }

   @Override
   public final Object a(Object value) {
      ComponentProvider provider = (ComponentProvider)value;
      return BridgedObservable.a(new InputSource(this, provider)).j(provider.getFaceTracker().getSource().a(TypeFilter6.INSTANCE));
   }
}
