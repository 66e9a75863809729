/*
 * Icon state holding a fallback icon and a badged flag, with value-style equality and hashing over
 * both. The no-argument constructor uses DefaultFallbackIcon.INSTANCE with no badge.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class NotAnimatedBadgedIcon extends IconState2 {
   public final AbstractFallbackBase icon;
   public final boolean badged;

   public NotAnimatedBadgedIcon() {
      this(DefaultFallbackIcon.INSTANCE, false);
   }

   public NotAnimatedBadgedIcon(AbstractFallbackBase icon, boolean badged) {
      super(0);
      Intrinsics.c(icon, "icon");
      this.icon = icon;
      this.badged = badged;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NotAnimatedBadgedIcon)) {
         return false;
      } else {
         NotAnimatedBadgedIcon other2 = (NotAnimatedBadgedIcon)other;
         if (!Intrinsics.areEqual(this.icon, other2.icon)) {
            return false;
         } else {
            // Two states are equal only when both the icons and the badge flags match, so a badged
            // and an unbadged copy of one icon differ.
            return this.badged == other2.badged;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The flag adds 1 or 0 to the icon hash times 31: an icon hash of 5 gives 156 when badged
      // and 155 when not.
      int hashCode = this.icon.hashCode() * 31;
      int badgedHash = this.badged ? 1 : 0;
      return hashCode + badgedHash;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("NotAnimated(icon=");
      sb.append(this.icon);
      sb.append(", badged=");
      sb.append(this.badged);
      sb.append(')');
      return sb.toString();
   }
}
