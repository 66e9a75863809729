/*
 * Immutable keyboard event carrying text, a start/end range, input and return-key types and a
 * preview flag, with value equality over all six fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class KeyboardRequest extends KeyboardEvent {
   public final String text;
   public final int start;
   public final int end;
   public final InputType keyboardType;
   public final ImeAction returnKeyType;
   public final boolean enablePreview;

   /**
    * text, keyboardType and returnKeyType are null-checked. start and end are stored as given,
    * with no range or ordering check.
    */
   public KeyboardRequest(String text, int start, int end, InputType keyboardType, ImeAction returnKeyType, boolean enablePreview) {
      super(0);
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(keyboardType, "keyboardType");
      Intrinsics.checkNotNullParameter(returnKeyType, "returnKeyType");
      this.text = text;
      this.start = start;
      this.end = end;
      this.keyboardType = keyboardType;
      this.returnKeyType = returnKeyType;
      this.enablePreview = enablePreview;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order, multiplying by 31 between them, and adds the
      // preview flag last as 1 or 0. Two requests that differ only in enablePreview therefore have
      // hashes exactly 1 apart.
      int textHash = this.text.hashCode() * 31;
      int withStart = HashCodes.mix(this.start, textHash, 31);
      int withEnd = HashCodes.mix(this.end, withStart, 31);
      int withKeyboardType = (this.keyboardType.hashCode() + withEnd) * 31;
      int withReturnKeyType = (this.returnKeyType.hashCode() + withKeyboardType) * 31;
      int preview = this.enablePreview ? 1 : 0;
      // Both arms yield preview itself: 1 stays 1 and 0 stays 0.
      return withReturnKeyType + (preview != 0 ? 1 : preview);
   }

   @Override
   public final String toString() {
      return ToStringHelper.finish(StringBuilders.newBuilder("KeyboardRequested(text=").append(this.text).append(", start=").append(this.start).append(", end=").append(this.end).append(", keyboardType=").append(this.keyboardType).append(", returnKeyType=").append(this.returnKeyType).append(", enablePreview="), this.enablePreview, ')');
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof KeyboardRequest)) {
         return false;
      }
      KeyboardRequest other = (KeyboardRequest) obj;
      // Text is compared by value through areEqual, while the two type fields below are compared
      // by reference.
      if (!Intrinsics.areEqual((Object) this.text, (Object) other.text)) {
         return false;
      }
      if (this.start != other.start) {
         return false;
      }
      if (this.end != other.end) {
         return false;
      }
      // Reference comparison: equal requests must share the same keyboardType and returnKeyType
      // instances.
      if (this.keyboardType != other.keyboardType) {
         return false;
      }
      if (this.returnKeyType != other.returnKeyType) {
         return false;
      }
      return this.enablePreview == other.enablePreview;
   }
}
