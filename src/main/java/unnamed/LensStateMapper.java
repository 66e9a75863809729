/*
 * Stateless mapper, shared through INSTANCE, that turns a LensStateBase into a ResultTransformer3.
 * Every result that needs a camera state is given CameraState.EMPTY.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;

public final class LensStateMapper extends CompiledLambda implements OneArgFunction {
   public static final LensStateMapper INSTANCE = new LensStateMapper();

   public LensStateMapper() {
      super(1);
   }

   /**
    * A MessageDescriptor becomes a message window. Other BaseDescriptors become image lists.
    * SingletonHolder becomes IdentityOperator2. Any other state throws NoMatchingBranchException.
    */
   @Override
   public final Object a(Object o) {
      LensStateBase state = (LensStateBase) o;
      ResultTransformer3 result;
      if (state instanceof BaseDescriptor) {
         // MessageDescriptor is tested before the general BaseDescriptor branch, so a message
         // state never turns into an image list.
         if (state instanceof MessageDescriptor) {
            result = new LensWindowMessage(((BaseDescriptor) state).getPrimary(), ((MessageDescriptor) state).message, CameraState.EMPTY);
         } else {
            BaseDescriptor descriptor = (BaseDescriptor) state;
            Singletons selected = descriptor.getSecondary();
            Iterable iterable = descriptor.getItems();
            // The list's initial capacity comes from Preconditions.a(iterable, 10).
            ArrayList list = new ArrayList<>(Preconditions.a(iterable, 10));
            for (ImageDescriptor image : (Iterable<ImageDescriptor>) iterable) {
               // Each image becomes an IdleState, flagged as selected when its identifier equals
               // the descriptor's secondary value; e.g. with selection B and images A and B, only
               // B's flag is true.
               list.add(new IdleState(image.identifier, image.uri, NullSafeEquals.a(selected, image.identifier), image.transformation));
            }
            // The boolean argument is true only for ActiveDescriptor states.
            result = new WithImagesState(descriptor.getPrimary(), list, state instanceof ActiveDescriptor, CameraState.EMPTY);
         }
      } else {
         // SingletonHolder.INSTANCE is matched by equality, not by type.
         if (!NullSafeEquals.a(state, SingletonHolder.INSTANCE)) {
            throw new NoMatchingBranchException();
         }
         result = IdentityOperator2.INSTANCE;
      }
      return result;
   }
}
