/*
 * Named resource holding an attachment's MIME type, filename, description and raw bytes. One
 * constructor reads the fields from a Parcel, and writeToParcel writes them in the same order:
 * mimeType, filename, description, data. The other constructor takes the four values directly.
 * Both constructors pass an empty string to the superclass. Equality and hashing cover all four
 * fields and compare the bytes by content, while toString leaves the bytes out.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class FileAttachment extends NamedResource {
   public final byte[] data;
   public final String description;
   public final String filename;
   public final String mimeType;

   public FileAttachment(Parcel parcel) {
      super("");
      // The reads must stay in the order writeToParcel uses; swapping two of them would put each
      // value into the wrong field. The mimeType read is routed through requireNonNull.
      this.mimeType = (String)ArrayBinarySearch.requireNonNull((Object)parcel.readString());
      this.filename = parcel.readString();
      this.description = parcel.readString();
      this.data = parcel.createByteArray();
   }

   public FileAttachment(String mimeType, String filename, String description, byte[] data) {
      super("");
      this.mimeType = mimeType;
      this.filename = filename;
      this.description = description;
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         Class otherClass = other.getClass();
         // Requires the exact same class, then compares the three strings null-aware and the byte
         // arrays element by element.
         return FileAttachment.class == otherClass && ArrayBinarySearch.areEqual((Object)this.mimeType, (Object)((FileAttachment)other).mimeType) && ArrayBinarySearch.areEqual((Object)this.filename, (Object)((FileAttachment)other).filename) && ArrayBinarySearch.areEqual((Object)this.description, (Object)((FileAttachment)other).description) && Arrays.equals(this.data, ((FileAttachment)other).data);
      }
   }

   @Override
   public final int hashCode() {
      String text = this.mimeType;
      int descriptionHash = 0;
      int result;
      if (text != null) {
         result = text.hashCode();
      } else {
         result = 0;
      }

      // The hash is ((mimeHash + 527) * 31 + filenameHash) * 31 + descriptionHash, then times 31
      // plus Arrays.hashCode(data). With every field null this gives 527*31 = 16337, then 506447,
      // then 15699857.
      result = (result + 527) * 31;
      text = this.filename;
      if (text != null) {
         result += text.hashCode();
      } else {
         result += 0;
      }

      result *= 31;
      text = this.description;
      if (text != null) {
         descriptionHash = text.hashCode();
      }

      return (result + descriptionHash) * 31 + Arrays.hashCode(this.data);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      StringBuilder head = builder.append(this.name).append(": mimeType=");
      head.append(this.mimeType);
      builder.append(", filename=").append(this.filename);
      builder.append(", description=").append(this.description);
      // The byte array is left out of the string.
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.mimeType);
      parcel.writeString(this.filename);
      parcel.writeString(this.description);
      parcel.writeByteArray(this.data);
   }
}
