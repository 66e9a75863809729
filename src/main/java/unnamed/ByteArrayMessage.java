/*
 * Named resource that carries a byte array. It writes the name and then the bytes to a Parcel, and
 * the Parcel constructor reads them back in that same order. Equality and hashing use the name
 * together with the array content, not the array reference.
 */
package unnamed;

import android.os.Parcel;

import java.util.Arrays;

public final class ByteArrayMessage extends NamedResource {
    
    public final byte[] data;

    public ByteArrayMessage(String name, byte[] data) {
        super(name);
        this.data = data;
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeByteArray(data);
    }
    
    @Override
    public int hashCode() {
        // Seeded name hash plus Arrays.hashCode of the content, so two instances with equal names
        // and equal bytes hash alike, as equals requires.
        int result = TextUtils2.hashWithSeed(name, 527);
        return Arrays.hashCode(data) + result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check means a subclass instance never equals a ByteArrayMessage, even
        // with the same name and bytes.
        if (null != obj && ByteArrayMessage.class == obj.getClass()) {
            ByteArrayMessage byteArrayMessage = (ByteArrayMessage) obj;
            return this.name.equals(byteArrayMessage.name)
                    && Arrays.equals(this.data, byteArrayMessage.data);
        }
        return false;
    }

    public ByteArrayMessage(Parcel parcel) {
        // Reads must mirror writeToParcel's order, name first and then bytes; a null name is
        // rejected by requireNonNull.
        super((String) ArrayBinarySearch.requireNonNull((java.lang.Object) parcel.readString()));
        this.data = parcel.createByteArray();
    }
}
