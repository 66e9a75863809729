/*
 * Immutable content state with a selected custom action, two lens lists, the custom actions,
 * camera facing and a Visibility3 tag. The getters expose the right lenses as primary items, the
 * left lenses as secondary items, the custom actions as sections and the facing as playback
 * source. Equality and hashing use all six fields, and withRightLenses makes a copy that replaces
 * only the right-hand list.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public final class WithSelectedCustomAction extends ContentState {

    public final NonEmptyString actionId;
    public final List<LensInfo2> rightLenses;
    public final List<LensInfo2> leftLenses;
    public final List<CustomActionData> customActions;
    public final CameraFacing2 cameraFacing;
    public final Visibility3 tag;

    public WithSelectedCustomAction(NonEmptyString actionId, List<LensInfo2> rightLenses, List<LensInfo2> leftLenses, List<CustomActionData> customActions, CameraFacing2 cameraFacing, Visibility3 tag) {
        this.actionId = actionId;
        this.rightLenses = rightLenses;
        this.leftLenses = leftLenses;
        this.customActions = customActions;
        this.cameraFacing = cameraFacing;
        this.tag = tag;
    }

    @Override
    public final List<LensInfo2> getPrimaryItems() {
        return this.rightLenses;
    }

    @Override
    public final List<LensInfo2> getSecondaryItems() {
        return this.leftLenses;
    }

    @Override
    public final List<CustomActionData> getSections() {
        return this.customActions;
    }

    @Override
    public final CameraFacing2 getPlaybackSource() {
        return this.cameraFacing;
    }

    @Override
    public final Object get() {
        return this.tag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WithSelectedCustomAction) {
                WithSelectedCustomAction that = (WithSelectedCustomAction) other;
                // Two states are equal only when all six fields match pairwise.
                if (Preconditions.areEqual(this.actionId, that.actionId) && Preconditions.areEqual(this.rightLenses, that.rightLenses) && Preconditions.areEqual(this.leftLenses, that.leftLenses) && Preconditions.areEqual(this.customActions, that.customActions) && Preconditions.areEqual(this.cameraFacing, that.cameraFacing) && Preconditions.areEqual(this.tag, that.tag)) {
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
        NonEmptyString actionId = this.actionId;
        // Each field's hash is added and then multiplied by 31, with null counting as 0, and the
        // last field is added without a multiply. Example: if only actionId is set, with hash 1,
        // the result is 31^5 = 28629151. Larger values wrap silently in int.
        int result = (actionId != null ? actionId.hashCode() : 0) * 31;
        List<LensInfo2> rightLenses = this.rightLenses;
        result = (result + (rightLenses != null ? rightLenses.hashCode() : 0)) * 31;
        List<LensInfo2> leftLenses = this.leftLenses;
        result = (result + (leftLenses != null ? leftLenses.hashCode() : 0)) * 31;
        List<CustomActionData> customActions = this.customActions;
        result = (result + (customActions != null ? customActions.hashCode() : 0)) * 31;
        CameraFacing2 cameraFacing = this.cameraFacing;
        result = (result + (cameraFacing != null ? cameraFacing.hashCode() : 0)) * 31;
        Visibility3 tag = this.tag;
        return result + (tag != null ? tag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WithSelectedCustomAction(actionId=" + this.actionId + ", rightLenses=" + this.rightLenses + ", leftLenses=" + this.leftLenses + ", customActions=" + this.customActions + ", cameraFacing=" + this.cameraFacing + ", tag=" + this.tag + ")";
    }


    /**
     * The new instance shares the other five references with state. The raw List parameter accepts
     * any list without a compile-time element check.
     */
    public static WithSelectedCustomAction withRightLenses(WithSelectedCustomAction state, List rightLenses) {
        NonEmptyString actionId = state.actionId;
        List<LensInfo2> leftLenses = state.leftLenses;
        List<CustomActionData> customActions = state.customActions;
        CameraFacing2 cameraFacing = state.cameraFacing;
        Visibility3 tag = state.tag;
        return new WithSelectedCustomAction(actionId, rightLenses, leftLenses, customActions, cameraFacing, tag);
    }
}
