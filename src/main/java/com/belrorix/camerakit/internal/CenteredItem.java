/*
 * Value object carrying the position of a centered item, compared and hashed by that position
 * alone.
 */
package com.belrorix.camerakit.internal;

public final class CenteredItem extends FeatureBase {
   public final int position;

   public CenteredItem(int position) {
      super(0);
      this.position = position;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CenteredItem)) {
         return false;
      } else {
         CenteredItem other2 = (CenteredItem)other;
         return this.position == other2.position;
      }
   }

   @Override
   public final int hashCode() {
      // Equal positions give equal hashes, matching equals; the position is used directly as the
      // hash.
      return this.position;
   }

   @Override
   public final String toString() {
      // The printed label is ItemCentered rather than the class name, so logs show that form.
      StringBuilder sb = new StringBuilder("ItemCentered(position=");
      sb.append(this.position);
      sb.append(')');
      return sb.toString();
   }
}
