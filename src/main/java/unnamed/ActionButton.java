/*
 * Immutable item keyed by a NonEmptyString id that carries a description, an icon UriSource, and
 * visible and seen flags. getContext, getLabel and isValid expose the id, the description and the
 * visible flag. The public constructor always sets both flags true, so other flag values come only
 * through copy$default. Equality and hashing cover all five fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ActionButton extends AbstractTask {
    public final NonEmptyString actionId;
    public final String contentDescription;
    public final UriSource iconUri;
    public final boolean seen;
    public final boolean visible;

    public ActionButton(NonEmptyString actionId, String contentDescription, UriSource iconUri) {
        super(actionId);
        this.actionId = actionId;
        this.contentDescription = contentDescription;
        this.visible = true;
        this.iconUri = iconUri;
        this.seen = true;
    }

    private ActionButton(NonEmptyString actionId, String contentDescription, boolean visible, UriSource iconUri, boolean seen) {
        super(actionId);
        this.actionId = actionId;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.iconUri = iconUri;
        this.seen = seen;
    }

    /**
     * Each set bit of flag keeps the original's value instead of the argument: 1 is the id, 2 the
     * description, 4 visible, 8 iconUri and 16 seen. For example, flag 30 (2+4+8+16) copies
     * everything except the id, which is taken from the argument.
     */
    public static ActionButton copy$default(ActionButton actionButton, NonEmptyString actionId, String contentDescription, boolean visible, UriSource iconUri, boolean seen, int flag) {
        NonEmptyString id = (flag & 1) != 0 ? actionButton.actionId : actionId;
        String description = (flag & 2) != 0 ? actionButton.contentDescription : contentDescription;
        if((flag & 4) != 0) {
            visible = actionButton.visible;
        }

        UriSource uri = (flag & 8) != 0 ? actionButton.iconUri : iconUri;
        if((flag & 16) != 0) {
            seen = actionButton.seen;
        }

        return new ActionButton(id, description, visible, uri, seen);
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references skip the field checks and compare equal.
        if(this != o) {
            if(!(o instanceof ActionButton)) {
                return false;
            }

            if(!Preconditions.areEqual(this.actionId, ((ActionButton)o).actionId)) {
                return false;
            }

            if(!Preconditions.areEqual(this.contentDescription, ((ActionButton)o).contentDescription)) {
                return false;
            }

            if(this.visible != ((ActionButton)o).visible) {
                return false;
            }

            if(!Preconditions.areEqual(this.iconUri, ((ActionButton)o).iconUri)) {
                return false;
            }

            if(this.seen != ((ActionButton)o).seen) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final NonEmptyString getContext() {
        return this.actionId;
    }

    @Override
    public final String getLabel() {
        return this.contentDescription;
    }

    @Override
    public final boolean isValid() {
        return this.visible;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals with multiplier 31; nulls hash as 0 and
        // booleans as 1 or 0. For example, with a null id and description and both flags false,
        // the result is just the uri hash times 31.
        int descriptionHash = 0;
        NonEmptyString id = this.actionId;
        int result = id != null ? id.hashCode() : 0;
        String description = this.contentDescription;
        if(description != null) {
            descriptionHash = description.hashCode();
        }

        result = (result * 31 + descriptionHash) * 31;
        if(this.visible) {
            result += 1;
        }

        UriSource uri = this.iconUri;
        result = (result * 31 + (uri != null ? uri.hashCode() : 0)) * 31;
        return result + (this.seen ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The actionId field is labelled id in this text.
        return "ActionButton(id=" + this.actionId + ", contentDescription=" + this.contentDescription + ", visible=" + this.visible + ", iconUri=" + this.iconUri + ", seen=" + this.seen + ")";
    }
}
