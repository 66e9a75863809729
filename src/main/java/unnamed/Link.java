/*
 * Named resource holding an optional title and url that can be written to and rebuilt from an
 * Android Parcel.
 */
package unnamed;

import android.os.Parcel;

public final class Link extends NamedResource {
   public final String title;
   public final String url;

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other == null) {
         return false;
      } else if(Link.class != other.getClass()) {
         return false;
      } else {
         Link link = (Link)other;
         // The name is dereferenced directly, so it must be non-null; title and url are compared
         // through ArrayBinarySearch.areEqual.
         if(this.name.equals(link.name) && ArrayBinarySearch.areEqual((Object)this.title, (Object)link.title) && ArrayBinarySearch.areEqual((Object)this.url, (Object)link.url)) {
            return true;
         } else {
            return false;
         }
      }
   }

   public final int hashCode() {
      // Combines hashes as (nameHash + titleHash) * 31 + urlHash, where nameHash comes from
      // hashWithSeed with seed 527 and a null title or url adds 0.
      int seedHash = TextUtils2.hashWithSeed(this.name, 527);
      String value = this.title;
      int urlHash = 0;
      int hash;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      hash = (seedHash + hash) * 31;
      value = this.url;
      if(value != null) {
         urlHash = value.hashCode();
      }

      return urlHash + hash;
   }

   public Link(String id, String title, String url) {
      super(id);
      this.title = title;
      this.url = url;
   }

   /**
    * Only the name and url appear; the title is left out.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.name);
      builder.append(": url=");
      builder.append(this.url);
      return builder.toString();
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.name);
      parcel.writeString(this.title);
      parcel.writeString(this.url);
   }

   public Link(Parcel parcel) {
      // Reads name, title, url in the same order writeToParcel writes them; the name goes through
      // castNonNull, while title and url may come back null.
      super((String)ArrayBinarySearch.castNonNull((Object)parcel.readString()));
      this.title = parcel.readString();
      this.url = parcel.readString();
   }
}
