/*
 * Parcelable pair of name and value strings with value equality. writeToParcel writes the name,
 * then the value, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;

public final class NameValuePair implements ParcelableEntry {
  public final String name;
  
  public final String value;
  
  public NameValuePair(Parcel paramParcel) {
    // Read order must match writeToParcel: the name first, passed through a not-null check, then
    // the value.
    this.name = (String)ArrayBinarySearch.checkNotNull((Object)paramParcel.readString());
    this.value = paramParcel.readString();
  }
  
  public NameValuePair(String paramString1, String paramString2) {
    this.name = paramString1;
    this.value = paramString2;
  }
  
  @Override
  public final int describeContents() {
    // Zero declares that no special objects such as file descriptors are written.
    return 0;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    boolean bool = true;
    if (this == paramObject)
      return true; 
    if (paramObject == null || NameValuePair.class != paramObject.getClass())
      return false; 
    NameValuePair nameValuePair = (NameValuePair)paramObject;
    // Both fields are dereferenced, so equals and hashCode expect a non-null name and value.
    if (!this.name.equals(nameValuePair.name) || 
      !this.value.equals(nameValuePair.value))
      bool = false; 
    return bool;
  }
  
  @Override
  public final int hashCode() {
    // Sums the name hashed with seed 527 and the value's own hash.
    return TextUtils2.hashWithSeed(this.name, 527) + this.value.hashCode();
  }
  
  @Override
  public final String toString() {
    // Produces "name=value", for example "a=b".
    return TextUtils2.newBuilder("").append(this.name).append("=").append(this.value).toString();
  }
  
  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    paramParcel.writeString(this.name);
    paramParcel.writeString(this.value);
  }
}
