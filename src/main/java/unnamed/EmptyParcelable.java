/*
 * Parcelable subtype with no state of its own; writeToParcel leaves the parcel unchanged.
 */
package unnamed;

import android.os.Parcel;

public final class EmptyParcelable extends SpliceCommand {

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
    }
}
