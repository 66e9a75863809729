package unnamed;

/**
 * The persistence action that reads back the data saved under an id (the restore request's
 * action; SaveAction is its save counterpart).
 */
public final class RestoreAction extends SaveBase {
    public final NonEmptyString id;

    public RestoreAction(NonEmptyString id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RestoreAction) {
                return Preconditions.areEqual(this.id, ((RestoreAction) obj).id);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString id = this.id;
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("Restore(id=").append(this.id).append(')').toString();
    }
}
