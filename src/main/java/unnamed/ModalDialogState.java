/*
 * Value object for a modal dialog identified by header and description ids, either of which may be
 * null. equals compares both ids with null-safe equality, and toString quotes both, as in
 * ModalDialog(headerId='…', descriptionId='…').
 */
package unnamed;

public final class ModalDialogState extends PickerControl {
    public final String headerId;
    public final String descriptionId;

    public ModalDialogState(String headerId, String descriptionId) {
        this.headerId = headerId;
        this.descriptionId = descriptionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ModalDialogState) {
                ModalDialogState other = (ModalDialogState) o;
                if (NullSafeEquals.a(this.headerId, other.headerId) && NullSafeEquals.a(this.descriptionId, other.descriptionId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String header = this.headerId;
        // A null id counts as 0; headerId "a" and descriptionId "b" give 97 * 31 + 98 = 3105.
        int result = (header != null ? header.hashCode() : 0) * 31;
        String description = this.descriptionId;
        return result + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendTwo(TextUtils2.newBuilder("ModalDialog(headerId='").append(this.headerId).append("', descriptionId='"), this.descriptionId, "')");
    }
}
