/*
 * A no-argument callback that, when invoked, fetches the owner's requests through
 * BitmojiRequestListener.getRequests and returns the result of calling h() on them.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ComponentHandleAction extends AbstractLambda implements NoArgFunction {

   public final BitmojiRequestListener owner;


   public ComponentHandleAction(BitmojiRequestListener owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return BitmojiRequestListener.getRequests(this.owner).h();
   }
}
