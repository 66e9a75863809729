/*
 * Holds a root layout resource id plus seventeen nullable view stub resource ids in final fields
 * that are set once. The presets are built by the private mask constructor, which nulls the slots
 * whose bits are set, always leaves the explorer slot null, and then calls the field constructor.
 * copy$default can fill the explorer slot because it calls the field constructor directly. equals,
 * hashCode and toString each walk root and all seventeen ids in the field constructor's order, so
 * configurations holding the same ids compare equal and hash alike.
 */
package unnamed;

import com.belrorix.lenses.core.camera.R;

public final class LayoutConfiguration {
    public static final MediaTypes Companion = new MediaTypes();
    /**
     * The arguments fill the mask constructor's slots in this order: carousel, touch, loading
     * overlay, hint, tooltip, carousel tooltip, custom action tooltip, debug, slug, text input,
     * confidential, upcoming, explorer hint, snappables, info card and favorite badge. Mask 139264
     * is 131072 + 8192. Bit 131072 nulls the favorite badge slot, which is already null, and that
     * constructor tests no 8192 bit. DEFAULT therefore has every stub id except explorer and
     * favorite badge.
     */
    public static final LayoutConfiguration DEFAULT = new LayoutConfiguration(R.layout.lenses_camera_composite_view, Integer.valueOf(R.id.lenses_camera_carousel_view_stub), Integer.valueOf(R.id.lenses_camera_touch_view_stub), Integer.valueOf(R.id.lenses_camera_lens_loading_overlay_view_stub), Integer.valueOf(R.id.lenses_camera_hint_view_stub), Integer.valueOf(R.id.lenses_camera_capture_tooltip_view_stub), Integer.valueOf(R.id.lenses_camera_carousel_tooltip_view_stub), Integer.valueOf(R.id.lenses_camera_custom_action_tooltip_view_stub), Integer.valueOf(R.id.lenses_camera_debug_view_stub), Integer.valueOf(R.id.lenses_camera_slug_view_stub), Integer.valueOf(R.id.lenses_camera_text_input_view_stub), Integer.valueOf(R.id.lenses_camera_confidential_view_stub), Integer.valueOf(R.id.lenses_camera_upcoming_view_stub), Integer.valueOf(R.id.lenses_camera_explorer_hint_view_stub), Integer.valueOf(R.id.lenses_camera_snappables_view_stub), Integer.valueOf(R.id.lenses_camera_info_card_button_stub), null, 139264);
    /**
     * Mask 262142 is 262144 − 2, so every bit from 2 up to 131072 is set. Each stub id becomes
     * null whatever was passed, and only root remains. By the hashCode formula, NONE hashes to
     * root × 31^17 in wrapping int arithmetic.
     */
    public static final LayoutConfiguration NONE = new LayoutConfiguration(R.layout.lenses_camera_composite_view, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262142);
    /**
     * Each Integer field is a view stub resource id or null; because the fields are final, a
     * changed configuration has to come from copy$default.
     */
    public final Integer carouselCustomActionTooltipViewStubIdRes;
    public final Integer carouselTooltipViewStubIdRes;
    public final Integer carouselViewStubIdRes;
    public final Integer confidentialViewStubIdRes;
    public final Integer debugViewStubIdRes;
    public final Integer explorerHintViewStubIdRes;
    public final Integer explorerViewStubIdRes;
    public final Integer favoriteBadgeViewStubIdRes;
    public final Integer hintViewStubIdRes;
    public final Integer infoCardButtonViewStubIdRes;
    public final Integer loadingOverlayViewStubIdRes;
    /**
     * Root layout resource id; as a primitive int it cannot be null, and the mask constructor has
     * no bit that clears it.
     */
    public final int root;
    public final Integer slugViewStubIdRes;
    public final Integer snappablesViewStubIdRes;
    public final Integer textInputViewStubIdRes;
    public final Integer tooltipViewStubIdRes;
    public final Integer touchViewStubIdRes;
    public final Integer upcomingViewStubIdRes;

    static {
        new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_talk, Integer.valueOf(R.id.lenses_camera_carousel_view_stub), null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262140);
        new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_stack, Integer.valueOf(R.id.lenses_single_lens_icon_view_stub), Integer.valueOf(R.id.lenses_camera_touch_view_stub), Integer.valueOf(R.id.lenses_camera_lens_loading_overlay_view_stub), Integer.valueOf(R.id.lenses_camera_hint_view_stub), Integer.valueOf(R.id.lenses_camera_capture_tooltip_view_stub), null, Integer.valueOf(R.id.lenses_camera_custom_action_tooltip_view_stub), Integer.valueOf(R.id.lenses_camera_debug_view_stub), Integer.valueOf(R.id.lenses_camera_slug_view_stub), Integer.valueOf(R.id.lenses_camera_text_input_view_stub), Integer.valueOf(R.id.lenses_camera_confidential_view_stub), Integer.valueOf(R.id.lenses_camera_upcoming_view_stub), null, Integer.valueOf(R.id.lenses_camera_snappables_view_stub), Integer.valueOf(R.id.lenses_camera_info_card_button_stub), Integer.valueOf(R.id.lenses_camera_favorite_badge_view_stub), 24640);
        new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_stack, Integer.valueOf(R.id.lenses_camera_carousel_view_stub), Integer.valueOf(R.id.lenses_camera_touch_view_stub), Integer.valueOf(R.id.lenses_camera_lens_loading_overlay_view_stub), Integer.valueOf(R.id.lenses_camera_hint_view_stub), Integer.valueOf(R.id.lenses_camera_capture_tooltip_view_stub), null, null, Integer.valueOf(R.id.lenses_camera_debug_view_stub), Integer.valueOf(R.id.lenses_camera_slug_view_stub), Integer.valueOf(R.id.lenses_camera_text_input_view_stub), Integer.valueOf(R.id.lenses_camera_confidential_view_stub), Integer.valueOf(R.id.lenses_camera_upcoming_view_stub), null, Integer.valueOf(R.id.lenses_camera_snappables_view_stub), Integer.valueOf(R.id.lenses_camera_info_card_button_stub), Integer.valueOf(R.id.lenses_camera_favorite_badge_view_stub), 24768);
        new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_stack, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 262142);
    }

    // Each set bit in mask takes the value from the given configuration instead of the argument.
    public static LayoutConfiguration copy$default(LayoutConfiguration layoutConfiguration, int root, Integer carouselViewStubIdRes, Integer touchViewStubIdRes, Integer loadingOverlayViewStubIdRes, Integer hintViewStubIdRes, Integer tooltipViewStubIdRes, Integer carouselTooltipViewStubIdRes, Integer carouselCustomActionTooltipViewStubIdRes, Integer debugViewStubIdRes, Integer slugViewStubIdRes, Integer textInputViewStubIdRes, Integer confidentialViewStubIdRes, Integer upcomingViewStubIdRes, Integer explorerViewStubIdRes, Integer explorerHintViewStubIdRes, Integer snappablesViewStubIdRes, Integer infoCardButtonViewStubIdRes, Integer favoriteBadgeViewStubIdRes, int mask) {
        // Bits follow parameter order, from 1 for root to 131072 for favorite badge, with 8192 for
        // explorer. Example: copy$default(DEFAULT, 0, X, null, …, 262141), where 262141 is every
        // bit except 2, returns DEFAULT with only the carousel id replaced by X. With mask 0 the
        // source configuration is never read, so it may be null. With any bit set, a null source
        // throws NullPointerException.
        return new LayoutConfiguration((mask & 1) != 0 ? layoutConfiguration.root : root, (mask & 2) != 0 ? layoutConfiguration.carouselViewStubIdRes : carouselViewStubIdRes, (mask & 4) != 0 ? layoutConfiguration.touchViewStubIdRes : touchViewStubIdRes, (mask & 8) != 0 ? layoutConfiguration.loadingOverlayViewStubIdRes : loadingOverlayViewStubIdRes, (mask & 16) != 0 ? layoutConfiguration.hintViewStubIdRes : hintViewStubIdRes, (mask & 32) != 0 ? layoutConfiguration.tooltipViewStubIdRes : tooltipViewStubIdRes, (mask & 64) != 0 ? layoutConfiguration.carouselTooltipViewStubIdRes : carouselTooltipViewStubIdRes, (mask & 128) != 0 ? layoutConfiguration.carouselCustomActionTooltipViewStubIdRes : carouselCustomActionTooltipViewStubIdRes, (mask & 256) != 0 ? layoutConfiguration.debugViewStubIdRes : debugViewStubIdRes, (mask & 512) != 0 ? layoutConfiguration.slugViewStubIdRes : slugViewStubIdRes, (mask & 1024) != 0 ? layoutConfiguration.textInputViewStubIdRes : textInputViewStubIdRes, (mask & 2048) != 0 ? layoutConfiguration.confidentialViewStubIdRes : confidentialViewStubIdRes, (mask & 4096) != 0 ? layoutConfiguration.upcomingViewStubIdRes : upcomingViewStubIdRes, (mask & 8192) != 0 ? layoutConfiguration.explorerViewStubIdRes : explorerViewStubIdRes, (mask & 16384) != 0 ? layoutConfiguration.explorerHintViewStubIdRes : explorerHintViewStubIdRes, (mask & 32768) != 0 ? layoutConfiguration.snappablesViewStubIdRes : snappablesViewStubIdRes, (mask & 65536) != 0 ? layoutConfiguration.infoCardButtonViewStubIdRes : infoCardButtonViewStubIdRes, (mask & 131072) != 0 ? layoutConfiguration.favoriteBadgeViewStubIdRes : favoriteBadgeViewStubIdRes);
    }

    // Each set bit in mask replaces the matching stub id with null; the explorer stub id is always null.
    private LayoutConfiguration(int root, Integer carouselViewStubIdRes, Integer touchViewStubIdRes, Integer loadingOverlayViewStubIdRes, Integer hintViewStubIdRes, Integer tooltipViewStubIdRes, Integer carouselTooltipViewStubIdRes, Integer carouselCustomActionTooltipViewStubIdRes, Integer debugViewStubIdRes, Integer slugViewStubIdRes, Integer textInputViewStubIdRes, Integer confidentialViewStubIdRes, Integer upcomingViewStubIdRes, Integer explorerHintViewStubIdRes, Integer snappablesViewStubIdRes, Integer infoCardButtonViewStubIdRes, Integer favoriteBadgeViewStubIdRes, int mask) {
        // A literal null fills the explorer position between upcoming and explorer hint. This
        // shifts the later arguments by one: explorer hint is the thirteenth stub argument here
        // but the fourteenth in the field constructor.
        this(root, (mask & 2) != 0 ? null : carouselViewStubIdRes, (mask & 4) != 0 ? null : touchViewStubIdRes, (mask & 8) != 0 ? null : loadingOverlayViewStubIdRes, (mask & 16) != 0 ? null : hintViewStubIdRes, (mask & 32) != 0 ? null : tooltipViewStubIdRes, (mask & 64) != 0 ? null : carouselTooltipViewStubIdRes, (mask & 128) != 0 ? null : carouselCustomActionTooltipViewStubIdRes, (mask & 256) != 0 ? null : debugViewStubIdRes, (mask & 512) != 0 ? null : slugViewStubIdRes, (mask & 1024) != 0 ? null : textInputViewStubIdRes, (mask & 2048) != 0 ? null : confidentialViewStubIdRes, (mask & 4096) != 0 ? null : upcomingViewStubIdRes, null, (mask & 16384) != 0 ? null : explorerHintViewStubIdRes, (mask & 32768) != 0 ? null : snappablesViewStubIdRes, (65536 & mask) != 0 ? null : infoCardButtonViewStubIdRes, (mask & 131072) != 0 ? null : favoriteBadgeViewStubIdRes);
    }

    /**
     * Stores every argument as given, with no checks; of the two constructors, this is the one
     * that can give the explorer slot a value.
     */
    private LayoutConfiguration(int root, Integer carouselViewStubIdRes, Integer touchViewStubIdRes, Integer loadingOverlayViewStubIdRes, Integer hintViewStubIdRes, Integer tooltipViewStubIdRes, Integer carouselTooltipViewStubIdRes, Integer carouselCustomActionTooltipViewStubIdRes, Integer debugViewStubIdRes, Integer slugViewStubIdRes, Integer textInputViewStubIdRes, Integer confidentialViewStubIdRes, Integer upcomingViewStubIdRes, Integer explorerViewStubIdRes, Integer explorerHintViewStubIdRes, Integer snappablesViewStubIdRes, Integer infoCardButtonViewStubIdRes, Integer favoriteBadgeViewStubIdRes) {
        this.root = root;
        this.carouselViewStubIdRes = carouselViewStubIdRes;
        this.touchViewStubIdRes = touchViewStubIdRes;
        this.loadingOverlayViewStubIdRes = loadingOverlayViewStubIdRes;
        this.hintViewStubIdRes = hintViewStubIdRes;
        this.tooltipViewStubIdRes = tooltipViewStubIdRes;
        this.carouselTooltipViewStubIdRes = carouselTooltipViewStubIdRes;
        this.carouselCustomActionTooltipViewStubIdRes = carouselCustomActionTooltipViewStubIdRes;
        this.debugViewStubIdRes = debugViewStubIdRes;
        this.slugViewStubIdRes = slugViewStubIdRes;
        this.textInputViewStubIdRes = textInputViewStubIdRes;
        this.confidentialViewStubIdRes = confidentialViewStubIdRes;
        this.upcomingViewStubIdRes = upcomingViewStubIdRes;
        this.explorerViewStubIdRes = explorerViewStubIdRes;
        this.explorerHintViewStubIdRes = explorerHintViewStubIdRes;
        this.snappablesViewStubIdRes = snappablesViewStubIdRes;
        this.infoCardButtonViewStubIdRes = infoCardButtonViewStubIdRes;
        this.favoriteBadgeViewStubIdRes = favoriteBadgeViewStubIdRes;
    }

    /**
     * Returns true at once for the same reference, and false for a null or non-LayoutConfiguration
     * argument because instanceof fails. Otherwise root is compared with == and then each of the
     * seventeen stub ids with Preconditions.areEqual, in field order, and the && chain stops at
     * the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LayoutConfiguration) {
                LayoutConfiguration layoutConfiguration = (LayoutConfiguration) obj;
                if (this.root == layoutConfiguration.root && Preconditions.areEqual(this.carouselViewStubIdRes, layoutConfiguration.carouselViewStubIdRes) && Preconditions.areEqual(this.touchViewStubIdRes, layoutConfiguration.touchViewStubIdRes) && Preconditions.areEqual(this.loadingOverlayViewStubIdRes, layoutConfiguration.loadingOverlayViewStubIdRes) && Preconditions.areEqual(this.hintViewStubIdRes, layoutConfiguration.hintViewStubIdRes) && Preconditions.areEqual(this.tooltipViewStubIdRes, layoutConfiguration.tooltipViewStubIdRes) && Preconditions.areEqual(this.carouselTooltipViewStubIdRes, layoutConfiguration.carouselTooltipViewStubIdRes) && Preconditions.areEqual(this.carouselCustomActionTooltipViewStubIdRes, layoutConfiguration.carouselCustomActionTooltipViewStubIdRes) && Preconditions.areEqual(this.debugViewStubIdRes, layoutConfiguration.debugViewStubIdRes) && Preconditions.areEqual(this.slugViewStubIdRes, layoutConfiguration.slugViewStubIdRes) && Preconditions.areEqual(this.textInputViewStubIdRes, layoutConfiguration.textInputViewStubIdRes) && Preconditions.areEqual(this.confidentialViewStubIdRes, layoutConfiguration.confidentialViewStubIdRes) && Preconditions.areEqual(this.upcomingViewStubIdRes, layoutConfiguration.upcomingViewStubIdRes) && Preconditions.areEqual(this.explorerViewStubIdRes, layoutConfiguration.explorerViewStubIdRes) && Preconditions.areEqual(this.explorerHintViewStubIdRes, layoutConfiguration.explorerHintViewStubIdRes) && Preconditions.areEqual(this.snappablesViewStubIdRes, layoutConfiguration.snappablesViewStubIdRes) && Preconditions.areEqual(this.infoCardButtonViewStubIdRes, layoutConfiguration.infoCardButtonViewStubIdRes) && Preconditions.areEqual(this.favoriteBadgeViewStubIdRes, layoutConfiguration.favoriteBadgeViewStubIdRes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds root and the seventeen ids into a base-31 polynomial in the same order as equals. Null
     * ids count as 0, and int overflow wraps. Two configurations that differ only in favorite
     * badge have hashes that differ by exactly the difference of those ids, with null taken as 0.
     */
    @Override
    public final int hashCode() {
        // Root enters first and is multiplied by 31 seventeen times in all, so it carries the
        // highest power.
        int i = this.root * 31;
        Integer num = this.carouselViewStubIdRes;
        // Starts at 0 so that a null favorite badge adds nothing; this last term is added without
        // a final multiply by 31.
        int favoriteBadgeHash = 0;
        int hashCode = (i + (num != null ? num.hashCode() : 0)) * 31;
        num = this.touchViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.loadingOverlayViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.hintViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.tooltipViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.carouselTooltipViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.carouselCustomActionTooltipViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.debugViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.slugViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.textInputViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.confidentialViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.upcomingViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.explorerViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.explorerHintViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.snappablesViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        num = this.infoCardButtonViewStubIdRes;
        hashCode = (hashCode + (num != null ? num.hashCode() : 0)) * 31;
        Integer favoriteBadge = this.favoriteBadgeViewStubIdRes;
        if (favoriteBadge != null) {
            favoriteBadgeHash = favoriteBadge.hashCode();
        }
        return hashCode + favoriteBadgeHash;
    }

    /**
     * Prints every field in constructor order; a null id appears as the text null through
     * StringBuilder.append(Object).
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LayoutConfiguration(root=");
        stringBuilder.append(this.root);
        stringBuilder.append(", carouselViewStubIdRes=");
        stringBuilder.append(this.carouselViewStubIdRes);
        stringBuilder.append(", touchViewStubIdRes=");
        stringBuilder.append(this.touchViewStubIdRes);
        stringBuilder.append(", loadingOverlayViewStubIdRes=");
        stringBuilder.append(this.loadingOverlayViewStubIdRes);
        stringBuilder.append(", hintViewStubIdRes=");
        stringBuilder.append(this.hintViewStubIdRes);
        stringBuilder.append(", tooltipViewStubIdRes=");
        stringBuilder.append(this.tooltipViewStubIdRes);
        stringBuilder.append(", carouselTooltipViewStubIdRes=");
        stringBuilder.append(this.carouselTooltipViewStubIdRes);
        stringBuilder.append(", carouselCustomActionTooltipViewStubIdRes=");
        stringBuilder.append(this.carouselCustomActionTooltipViewStubIdRes);
        stringBuilder.append(", debugViewStubIdRes=");
        stringBuilder.append(this.debugViewStubIdRes);
        stringBuilder.append(", slugViewStubIdRes=");
        stringBuilder.append(this.slugViewStubIdRes);
        stringBuilder.append(", textInputViewStubIdRes=");
        stringBuilder.append(this.textInputViewStubIdRes);
        stringBuilder.append(", confidentialViewStubIdRes=");
        stringBuilder.append(this.confidentialViewStubIdRes);
        stringBuilder.append(", upcomingViewStubIdRes=");
        stringBuilder.append(this.upcomingViewStubIdRes);
        stringBuilder.append(", explorerViewStubIdRes=");
        stringBuilder.append(this.explorerViewStubIdRes);
        stringBuilder.append(", explorerHintViewStubIdRes=");
        stringBuilder.append(this.explorerHintViewStubIdRes);
        stringBuilder.append(", snappablesViewStubIdRes=");
        stringBuilder.append(this.snappablesViewStubIdRes);
        stringBuilder.append(", infoCardButtonViewStubIdRes=");
        stringBuilder.append(this.infoCardButtonViewStubIdRes);
        stringBuilder.append(", favoriteBadgeViewStubIdRes=");
        stringBuilder.append(this.favoriteBadgeViewStubIdRes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
