/*
 * Holds a list of media items plus a canLoadMore flag. Equality, hashing and text output are all
 * based on both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class CameraRollEvent {
   public final List mediaItems;
   public final boolean canLoadMore;

   public CameraRollEvent(boolean canLoadMore, List mediaItems) {
      this.mediaItems = mediaItems;
      this.canLoadMore = canLoadMore;
   }

   public final boolean getCanLoadMore() {
      return this.canLoadMore;
   }

   public final List getMediaItems() {
      return this.mediaItems;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CameraRollEvent)) {
         return false;
      } else {
         CameraRollEvent event = (CameraRollEvent)other;
         // The lists are compared through Intrinsics2.areEqual first, and the flag is checked only
         // when they match.
         if(!Intrinsics2.areEqual(this.mediaItems, event.mediaItems)) {
            return false;
         } else {
            return this.canLoadMore == event.canLoadMore;
         }
      }
   }

   @Override
   public final int hashCode() {
      // mediaItems must be non-null here because its hashCode is called directly. For example, a
      // list hash of 7 with canLoadMore true gives 7 * 31 + 1 = 218.
      int result = this.mediaItems.hashCode();
      boolean canLoadMore = this.canLoadMore;
      // flag always ends up equal to canLoadMore, since the branch below only sets it to true when
      // it is already true.
      boolean flag = canLoadMore;
      if(canLoadMore) {
         flag = true;
      }

      return result * 31 + (flag?1:0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CameraRollEvent(mediaItems=");
      builder.append(this.mediaItems);
      builder.append(", canLoadMore=");
      builder.append(this.canLoadMore);
      builder.append(')');
      return builder.toString();
   }
}
