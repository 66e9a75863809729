/*
 * Immutable value pairing a lens id with a picker control, exposed as the first and second items
 * of a SourcePair. Equality compares both fields, the hash combines them, and toString prints them
 * as Hide(lensId=..., interfaceControl=...).
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class HideLensRequest extends SourcePair {
   public final NonEmptyString lensId;
   public final PickerControl interfaceControl;

   public HideLensRequest(NonEmptyString lensId, PickerControl interfaceControl) {
      this.lensId = lensId;
      this.interfaceControl = interfaceControl;
   }

   @Override
   public final PickerControl getSecond() {
      return this.interfaceControl;
   }

   @Override
   public final NonEmptyString getFirst() {
      return this.lensId;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference is equal at once; otherwise the other object must be a HideLensRequest
      // whose two fields both match under Objects2.areEqual.
      if(this != other) {
         if(other instanceof HideLensRequest) {
            HideLensRequest request = (HideLensRequest)other;
            if(Objects2.areEqual(this.lensId, request.lensId) && Objects2.areEqual(this.interfaceControl, request.interfaceControl)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // A null field hashes as 0; for example a lens hash of 7 and a control hash of 2 give 7 * 31
      // + 2 = 219.
      int controlHash = 0;
      NonEmptyString lensId = this.lensId;
      int lensHash;
      if(lensId != null) {
         lensHash = lensId.hashCode();
      } else {
         lensHash = 0;
      }

      PickerControl interfaceControl = this.interfaceControl;
      if(interfaceControl != null) {
         controlHash = interfaceControl.hashCode();
      }

      return lensHash * 31 + controlHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.newBuilder("Hide(lensId=");
      builder.append(this.lensId).append(", interfaceControl=").append(this.interfaceControl);
      builder.append(")");
      return builder.toString();
   }
}
