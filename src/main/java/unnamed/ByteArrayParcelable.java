/*
 * Carries a required byte array and an optional second one through an Android Parcel.
 * writeToParcel writes each as a length followed by the bytes, using -1 as the length when extra
 * is null. The Parcel constructor reads them back in the same order.
 */
package unnamed;

import android.os.Parcel;

public class ByteArrayParcelable implements ParcelableModel {

  public final byte[] data;
  public final byte[] extra;

  public ByteArrayParcelable(Parcel parcel) {
    int len = parcel.readInt();
    data = new byte[len];
    parcel.readByteArray(data);
    
    len = parcel.readInt();
    if (len == -1) {
      extra = null;
    } else {
      byte[] bytes = extra = new byte[len];
      parcel.readByteArray(bytes);
    }
    // Both constructors create a SecureRandomHolderHolder and discard it.
    new SecureRandomHolderHolder();
  }

  public ByteArrayParcelable(byte[] data) {
    this.data = data;
    this.extra = null;
    new SecureRandomHolderHolder();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(data.length);
    dest.writeByteArray(data);
    
    if (extra == null) {
      dest.writeInt(-1);
    } else {
      dest.writeInt(extra.length);
      dest.writeByteArray(extra);
    }
  }
}
