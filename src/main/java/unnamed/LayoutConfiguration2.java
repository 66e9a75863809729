/*
 * Describes a carousel layout by its root layout resource and the ids of four optional view stubs.
 * It offers three prebuilt configurations and withRoot for swapping the root. Two private
 * constructors build instances: one takes a bit mask that clears stub ids and always leaves the
 * locked stub null, and the other takes all four ids as given. Java overload rules pick between
 * them by the last argument, an int mask or an Integer id. Equality, hashing and text cover the
 * root and all four ids.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.core.camera.R;

public final class LayoutConfiguration2 {

    public static final LayoutConfigurationDefaults DEFAULT_LAYOUT_CONFIG = new LayoutConfigurationDefaults();
    public static final LayoutConfiguration2 CAROUSEL_DEFAULT;
    public static final LayoutConfiguration2 CAROUSEL_FOR_TALK;
    public static final LayoutConfiguration2 SINGLE_LENS;

    public final int root;
    public final Integer imagePickerViewStubIdRes;
    public final Integer ctaButtonViewStubIdRes;

    public final Integer lockedViewStubIdRes;
    public final Integer bitmojiPopupViewStubIdRes;

    // Set bits in defaultsMask clear the matching stub ids; the locked stub is always null here.
    private LayoutConfiguration2(int root, Integer imagePickerViewStubIdRes, Integer ctaButtonViewStubIdRes,
            Integer bitmojiPopupViewStubIdRes, int defaultsMask) {
        // For example, a mask of 30 sets bits 2, 4, 8 and 16: the image picker, CTA and bitmoji
        // ids are cleared, and bit 8 is not tested here.
        if ((defaultsMask & 2) != 0) {
            imagePickerViewStubIdRes = null;
        }

        if ((defaultsMask & 4) != 0) {
            ctaButtonViewStubIdRes = null;
        }
        if ((defaultsMask & 16) != 0) {
            bitmojiPopupViewStubIdRes = null;
        }
        this.root = root;
        this.imagePickerViewStubIdRes = imagePickerViewStubIdRes;
        this.ctaButtonViewStubIdRes = ctaButtonViewStubIdRes;
        this.lockedViewStubIdRes = null;
        this.bitmojiPopupViewStubIdRes = bitmojiPopupViewStubIdRes;
    }

    static {
        int lenses_camera_carousel_single_lens = R.layout.lenses_camera_carousel_single_lens;
        Integer singleCtaViewStub = R.id.lenses_camera_carousel_single_cta_view_stub;
        // The literal 8 selects the mask constructor, and none of bits 2, 4 or 16 is set, so this
        // keeps its image picker, CTA and bitmoji ids with no locked stub.
        SINGLE_LENS = new LayoutConfiguration2(lenses_camera_carousel_single_lens,
                Integer.valueOf(R.id.lenses_camera_carousel_single_imagepicker_viewstub), singleCtaViewStub,
                Integer.valueOf(R.id.lenses_camera_carousel_single_bitmoji_viewstub), 8);

    }

    /**
     * Copies all four stub ids through the five-Integer constructor, so no mask applies and only
     * the root changes; a null locked stub stays null.
     */
    public static LayoutConfiguration2 withRoot(LayoutConfiguration2 config, int root) {
        Integer imagePickerViewStubIdRes = config.imagePickerViewStubIdRes;
        Integer ctaButtonViewStubIdRes = config.ctaButtonViewStubIdRes;
        Integer lockedViewStubIdRes = config.lockedViewStubIdRes;
        Integer bitmojiPopupViewStubIdRes = config.bitmojiPopupViewStubIdRes;
        // In this constructor the locked id comes fourth and the bitmoji id fifth, unlike the mask
        // constructor, where the bitmoji id is fourth.
        return new LayoutConfiguration2(root, imagePickerViewStubIdRes, ctaButtonViewStubIdRes, lockedViewStubIdRes, bitmojiPopupViewStubIdRes);
    }

    private LayoutConfiguration2(int root, Integer imagePickerViewStubIdRes, Integer ctaButtonViewStubIdRes,
            Integer lockedViewStubIdRes, Integer bitmojiPopupViewStubIdRes) {
        this.root = root;
        this.imagePickerViewStubIdRes = imagePickerViewStubIdRes;
        this.ctaButtonViewStubIdRes = ctaButtonViewStubIdRes;
        this.lockedViewStubIdRes = lockedViewStubIdRes;
        this.bitmojiPopupViewStubIdRes = bitmojiPopupViewStubIdRes;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; otherwise the other object must be a LayoutConfiguration2
        // with the same root and with each stub id equal through Checks.areEqual.
        if (this != other) {
            if (other instanceof LayoutConfiguration2) {
                LayoutConfiguration2 config = (LayoutConfiguration2) other;
                if (this.root == config.root && Checks.areEqual(this.imagePickerViewStubIdRes, config.imagePickerViewStubIdRes) && Checks.areEqual(this.ctaButtonViewStubIdRes, config.ctaButtonViewStubIdRes) && Checks.areEqual(this.lockedViewStubIdRes, config.lockedViewStubIdRes) && Checks.areEqual(this.bitmojiPopupViewStubIdRes, config.bitmojiPopupViewStubIdRes)) {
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
        // Folds the fields with multiplier 31 in declaration order, with null ids counting as 0:
        // root 1 with all ids null gives 1 * 31^4 = 923521.
        int rootHash = this.root * 31;
        Integer imagePicker = this.imagePickerViewStubIdRes;
        int hash = (rootHash + (imagePicker != null ? imagePicker.hashCode() : 0)) * 31;
        Integer stubId = this.ctaButtonViewStubIdRes;
        hash = (hash + (stubId != null ? stubId.hashCode() : 0)) * 31;
        stubId = this.lockedViewStubIdRes;
        hash = (hash + (stubId != null ? stubId.hashCode() : 0)) * 31;
        stubId = this.bitmojiPopupViewStubIdRes;
        return hash + (stubId != null ? stubId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("LayoutConfiguration(root=").append(this.root).append(", imagePickerViewStubIdRes=").append(this.imagePickerViewStubIdRes).append(", ctaButtonViewStubIdRes=").append(this.ctaButtonViewStubIdRes).append(", lockedViewStubIdRes=").append(this.lockedViewStubIdRes).append(", bitmojiPopupViewStubIdRes=").append(this.bitmojiPopupViewStubIdRes).append(")").toString();
    }

    static {
        // CAROUSEL_DEFAULT passes four Integer ids, so the five-Integer constructor keeps every
        // id, the locked stub included.
        CAROUSEL_DEFAULT = new LayoutConfiguration2(R.layout.lenses_camera_carousel_view,
                Integer.valueOf(R.id.lenses_camera_carousel_imagepicker_viewstub),
                Integer.valueOf(R.id.lenses_camera_cta_view_stub),
                Integer.valueOf(R.id.lenses_camera_locked_composite_view_stub),
                Integer.valueOf(R.id.lenses_camera_carousel_bitmoji_viewstub));
        // The int 30 picks the mask constructor over boxing to Integer, so every stub id ends up
        // null; passing an Integer there would instead be taken as the bitmoji id.
        CAROUSEL_FOR_TALK = new LayoutConfiguration2(R.layout.lenses_camera_carousel_view_for_talk, null, null, null, 30);
    }
}
