/*
 * Decorates a download-status provider. Each status emitted for a lens is passed through, except
 * that a status equal to the default is replaced by ResetStatus. The default is fixed to
 * EmptyDefaultFour at construction, and the comparison uses Checks.areEqual.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import unnamed.*;

public final class LensStatusMapper implements LensDownloadStatusProvider {
   public final LensDownloadStatusProvider delegate;
   public final BaseHolder5 defaultStatus;

   public LensStatusMapper(LensDownloadStatusProvider delegate) {
      EmptyDefaultFour initialStatus = EmptyDefaultFour.INSTANCE;
      this.delegate = delegate;
      this.defaultStatus = initialStatus;
   }

   public final Observable2 mapLens(InternalLens lens) {
      Checks.checkParameterNotNull(lens, "lens");
      Observable2 statuses = (Observable2) delegate.apply(lens);
      BaseHolder5 status = this.defaultStatus;
      // The delegate's stream is mapped, not replaced, so its timing and errors pass through
      // unchanged.
      return statuses.map(newStatus -> resetIfMatches(status, lens, (BaseHolder5) newStatus));
   }

   // A status equal to the default one is replaced by the reset status.
   public static final BaseHolder5 resetIfMatches(BaseHolder5 status, InternalLens lens, BaseHolder5 newStatus) {
      Checks.checkParameterNotNull(status, "$status");
      Checks.checkParameterNotNull(lens, "");
      if (Checks.areEqual(newStatus, status)) {
         Objects.toString(lens.id);
         Objects.toString(newStatus);
         newStatus = ResetStatus.INSTANCE;
      }

      return newStatus;
   }

   @Override
   public final Object apply(Object lens) {
      // Untyped entry point; an argument that is not an InternalLens throws ClassCastException.
      return this.mapLens((InternalLens) lens);
   }
}
