/*
 * Button value holding a non-null picker mode, with equality, hash and text based only on that
 * mode.
 */
package com.belrorix.camerakit.internal;

public final class MediaPicker extends ButtonBase {
	public final PickerMode mode;

   public MediaPicker(PickerMode pickerMode) {
     super(0);
     Intrinsics.checkNotNullParameter(pickerMode, "mode");
     this.mode = pickerMode;
   }

   public final PickerMode getMode() {
     return this.mode;
   }

   @Override
   public final boolean equals(Object obj) {
     // Equal when both are the same object, or when the other object is a MediaPicker whose mode
     // is the same reference.
     if (this != obj) {
       if(!(obj instanceof MediaPicker)) {
         return false;
       } else {
         if(this.mode != ((MediaPicker)obj).mode) {
           return false;
         }
       }
     }

     return true;
   }

   @Override
   public final int hashCode() {
     // Consistent with equals, since mode is null-checked in the constructor and compared by
     // reference.
     return this.mode.hashCode();
   }

   @Override
   public final String toString() {
     return StringBuilders.newBuilder("MediaPicker(mode=").append(this.mode).append(')').toString();
   }
}
