/*
 * Treats two lookup results as the same when both are TjDelegateBase instances, whatever their
 * content, or when the first is an EmptyResult and the second equals EmptyResult.INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import kotlin.NoWhenBranchMatchedException;

public final class StateEqualityPredicate<T1, T2> implements BiPredicate {
   public static final StateEqualityPredicate INSTANCE = new StateEqualityPredicate<>();

   @Override
   public final boolean a(Object first, Object second) {
      LensLookupResult previous = (LensLookupResult)first;
      LensLookupResult current = (LensLookupResult)second;
      boolean same;
      if(previous instanceof TjDelegateBase) {
         if(current instanceof TjDelegateBase) {
            same = true;
         } else {
            same = false;
         }
      } else {
         // A first value of any other type throws NoWhenBranchMatchedException. A TjDelegateBase
         // first value paired with a non-TjDelegateBase second value yields false.
         if(!(previous instanceof EmptyResult)) {
            throw new NoWhenBranchMatchedException();
         }

         same = Intrinsics.areEqual(current, EmptyResult.INSTANCE);
      }

      return same;
   }
}
