/*
 * Function object that turns its Context argument into a new AsyncLayoutInflater. It keeps no
 * state, so the single INSTANCE can serve every call.
 */
package unnamed;

import android.content.Context;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class AsyncInflaterFactory extends AbstractLambda implements ResultFunction {
   public static final AsyncInflaterFactory INSTANCE = new AsyncInflaterFactory();

   public AsyncInflaterFactory() {
      super(1);
   }

   @Override
   public final Object apply(Object input) {
      Context context = (Context) input;
      return new AsyncLayoutInflater(context);
   }
}
