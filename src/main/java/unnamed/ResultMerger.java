/*
 * Combines a state with a Boolean flag: a ContentState that has at least one item and a true flag
 * is replaced by LensUtils.withFilteredItems of it, and any other state passes through unchanged.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import kotlin.jvm.internal.Lambda;

public final class ResultMerger extends Lambda implements TwoArgFunction {
   public static final ResultMerger INSTANCE = new ResultMerger();

   public ResultMerger() {
      super(2);
   }

   @Override
   public final Object a(Object state, Object enabled) {
      ValueSupplier current = (ValueSupplier)state;
      Boolean flag = (Boolean)enabled;
      Object result;
      // The flag is unboxed last, so a null flag throws only when the state is a ContentState with
      // items.
      if(current instanceof ContentState && !LensUtils.itemsOf(current).isEmpty() && flag.booleanValue()) {
         ContentState contentState = (ContentState)current;
         result = LensUtils.withFilteredItems(contentState);
      } else {
         result = current;
      }

      return result;
   }
}
