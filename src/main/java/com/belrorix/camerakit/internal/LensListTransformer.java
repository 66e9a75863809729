/*
 * Two-argument singleton function that applies a LensListTransform to a lens list and returns the
 * resulting list.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensListTransformer extends FunctionReferenceImpl12 implements BiCallback {
   public static final LensListTransformer INSTANCE = new LensListTransformer();

   public LensListTransformer() {
      super(2);
   }

   @Override
   public final Object invoke(Object lens, Object obj) {
      // The list comes first and the transform second; passing them the other way round fails the
      // casts.
      List lenses = (List)lens;
      Callback2 transform = (LensListTransform)obj;
      Intrinsics.checkNotNullParameter(transform, "transform");
      Intrinsics.checkNotNullExpressionValue(lenses, "lenses");
      return (List)transform.invoke(lenses);
   }
}
