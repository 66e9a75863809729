/*
 * Records which composite layout, which view stub ids and which feature flags a lens camera
 * composite view uses, as an immutable value. The 23-argument constructor stores values directly.
 * The shorter constructor fills some values from a bit mask and fixes three others. copy$default
 * builds a modified copy of an existing instance. Two shared instances, defaultConfiguration and
 * emptyConfiguration, are built once in the static block. equals, hashCode and toString all cover
 * the same 23 fields, so a new field has to be added to all three and to both constructors and
 * copy$default.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.R;
import unnamed.*;

public final class LayoutConfiguration {
    /**
     * Every field here is null or false except root and the carousel setting, which the 0x7FFFFE
     * mask replaces with CarouselViewConfigurations.DEFAULT.
     */
    public static final LayoutConfiguration emptyConfiguration;
    /**
     * Uses the standard composite layout with every stub id filled in and the favorite action,
     * collections CTA and collections close button enabled. The explorer button, video editor stub
     * and status view stay off because the shorter constructor fixes them.
     */
    public static final LayoutConfiguration defaultConfiguration;
    /**
     * Layout resource id of the composite view; copy$default resets it to 0 unless mask bit 1 is
     * set.
     */
    public final int root;
    /**
     * The shorter constructor can substitute CarouselViewConfigurations.DEFAULT for this value.
     * Unlike the Integer fields, hashCode calls its hashCode without a null test.
     */
    public final AbstractSettings carouselViewConfiguration;
    /**
     * Each Integer stub id below is null when the configuration leaves that stub out. equals
     * compares them through Preconditions3.a, and hashCode counts null as 0.
     */
    public final Integer touchViewStubIdRes;
    public final Integer loadingOverlayViewStubIdRes;
    public final Integer hintViewStubIdRes;
    public final Integer tooltipViewStubIdRes;
    public final Integer carouselTooltipViewStubIdRes;
    public final Integer debugViewStubIdRes;
    public final Integer slugViewStubIdRes;
    public final Integer confidentialViewStubIdRes;
    public final Integer upcomingViewStubIdRes;
    /**
     * Only the 23-argument constructor or copy$default can set this to true, because the shorter
     * constructor always passes false.
     */
    public final boolean enableExplorerButton;
    public final Integer explorerHintViewStubIdRes;
    public final Integer snappablesViewStubIdRes;
    public final Integer infoCardButtonViewStubIdRes;
    /**
     * Cleared by bit 0x8000 in the shorter constructor, and kept from the original by copy$default
     * only when bit 0x8000 is set.
     */
    public final boolean enableFavoriteAction;
    public final boolean enableLensCollectionsCta;
    public final boolean enableLensCollectionsCloseButton;
    public final Integer expandedCtaViewStubIdRes;
    public final Integer explorerPreviewViewStubIdRes;
    /**
     * Never set by the shorter constructor, which always passes null here.
     */
    public final Integer videoEditorViewStubIdRes;
    public final Integer favoriteActionButtonViewStubIdRes;
    /**
     * Also fixed to false by the shorter constructor.
     */
    public final boolean enableLensesStatusView;

    static {
        // Mask 5244928 is 0x500800, and the shorter constructor tests none of those three bits, so
        // every argument given here is kept as passed.
        defaultConfiguration = new LayoutConfiguration(R.layout.lenses_camera_composite_view, new ViewStubReference(R.id.lenses_camera_carousel_view_stub), R.id.lenses_camera_touch_view_stub, R.id.lenses_camera_lens_loading_overlay_view_stub, R.id.lenses_camera_hint_view_stub, R.id.lenses_camera_capture_tooltip_view_stub, R.id.lenses_camera_carousel_tooltip_view_stub, R.id.lenses_camera_debug_view_stub, R.id.lenses_camera_slug_view_stub, R.id.lenses_camera_confidential_view_stub, R.id.lenses_camera_upcoming_view_stub, R.id.lenses_camera_explorer_hint_view_stub, R.id.lenses_camera_snappables_view_stub, R.id.lenses_camera_info_card_button_stub, true, true, true, R.id.lenses_camera_expanded_cta_view_stub, R.id.lenses_camera_explorer_preview_view_stub, R.id.lenses_camera_favorite_button_stub, 5244928);
        // Talk and stack variants are built here but not kept.
        new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_talk, new ViewStubReference(R.id.lenses_camera_carousel_view_stub), null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, 8388604);
        new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_stack, new ViewStubReference(R.id.lenses_camera_carousel_view_stub), R.id.lenses_camera_touch_view_stub, R.id.lenses_camera_lens_loading_overlay_view_stub, R.id.lenses_camera_hint_view_stub, R.id.lenses_camera_capture_tooltip_view_stub, null, R.id.lenses_camera_debug_view_stub, R.id.lenses_camera_slug_view_stub, R.id.lenses_camera_confidential_view_stub, R.id.lenses_camera_upcoming_view_stub, null, R.id.lenses_camera_snappables_view_stub, R.id.lenses_camera_info_card_button_stub, true, true, true, null, null, null, 8132672);
        new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_stack, new ViewStubReference(R.id.lenses_camera_carousel_view_stub), R.id.lenses_camera_touch_view_stub, R.id.lenses_camera_lens_loading_overlay_view_stub, R.id.lenses_camera_hint_view_stub, R.id.lenses_camera_capture_tooltip_view_stub, null, R.id.lenses_camera_debug_view_stub, R.id.lenses_camera_slug_view_stub, R.id.lenses_camera_confidential_view_stub, R.id.lenses_camera_upcoming_view_stub, null, R.id.lenses_camera_snappables_view_stub, R.id.lenses_camera_info_card_button_stub, true, true, true, null, null, null, 8132672);
        new LayoutConfiguration(R.layout.lenses_camera_composite_view_for_stack, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, 8388606);
        // Mask 8388606 is 0x7FFFFE, which sets every bit from 2 up to 0x400000. The constructor
        // therefore swaps the null carousel for CarouselViewConfigurations.DEFAULT and turns every
        // stub id to null and every flag to false. The carousel check in the main constructor
        // receives the default, not the null argument.
        emptyConfiguration = new LayoutConfiguration(R.layout.lenses_camera_composite_view, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, null, null, null, 8388606);
    }

    /**
     * Stores each argument unchanged; only carouselViewConfiguration goes through Preconditions3.c
     * before assignment. The parameters follow field order, and the bit numbering in the shorter
     * constructor and in copy$default follows that order too.
     */
    public LayoutConfiguration(int root, AbstractSettings carouselViewConfiguration, Integer touchViewStubIdRes, Integer loadingOverlayViewStubIdRes, Integer hintViewStubIdRes, Integer tooltipViewStubIdRes, Integer carouselTooltipViewStubIdRes, Integer debugViewStubIdRes, Integer slugViewStubIdRes, Integer confidentialViewStubIdRes, Integer upcomingViewStubIdRes, boolean enableExplorerButton, Integer explorerHintViewStubIdRes, Integer snappablesViewStubIdRes, Integer infoCardButtonViewStubIdRes, boolean enableFavoriteAction, boolean enableLensCollectionsCta, boolean enableLensCollectionsCloseButton, Integer expandedCtaViewStubIdRes, Integer explorerPreviewViewStubIdRes, Integer videoEditorViewStubIdRes, Integer favoriteActionButtonViewStubIdRes, boolean enableLensesStatusView) {
        super();
        Preconditions3.c(carouselViewConfiguration, "carouselViewConfiguration");
        this.root = root;
        this.carouselViewConfiguration = carouselViewConfiguration;
        this.touchViewStubIdRes = touchViewStubIdRes;
        this.loadingOverlayViewStubIdRes = loadingOverlayViewStubIdRes;
        this.hintViewStubIdRes = hintViewStubIdRes;
        this.tooltipViewStubIdRes = tooltipViewStubIdRes;
        this.carouselTooltipViewStubIdRes = carouselTooltipViewStubIdRes;
        this.debugViewStubIdRes = debugViewStubIdRes;
        this.slugViewStubIdRes = slugViewStubIdRes;
        this.confidentialViewStubIdRes = confidentialViewStubIdRes;
        this.upcomingViewStubIdRes = upcomingViewStubIdRes;
        this.enableExplorerButton = enableExplorerButton;
        this.explorerHintViewStubIdRes = explorerHintViewStubIdRes;
        this.snappablesViewStubIdRes = snappablesViewStubIdRes;
        this.infoCardButtonViewStubIdRes = infoCardButtonViewStubIdRes;
        this.enableFavoriteAction = enableFavoriteAction;
        this.enableLensCollectionsCta = enableLensCollectionsCta;
        this.enableLensCollectionsCloseButton = enableLensCollectionsCloseButton;
        this.expandedCtaViewStubIdRes = expandedCtaViewStubIdRes;
        this.explorerPreviewViewStubIdRes = explorerPreviewViewStubIdRes;
        this.videoEditorViewStubIdRes = videoEditorViewStubIdRes;
        this.favoriteActionButtonViewStubIdRes = favoriteActionButtonViewStubIdRes;
        this.enableLensesStatusView = enableLensesStatusView;
    }

    /**
     * Bit 2 to the power k of defaultsMask stands for the k-th parameter of the main constructor,
     * counting root as 0. Bit 2 swaps in CarouselViewConfigurations.DEFAULT, and bits 4 through
     * 0x200000 replace the matching argument with null or false. Bits 1, 0x800, 0x100000 and
     * 0x400000 are never tested: root is always kept, and the three values this constructor lacks
     * are fixed. For example, mask 0x30 nulls the hint and tooltip stub ids and keeps everything
     * else.
     */
    public LayoutConfiguration(int root, ViewStubReference carouselViewConfiguration, Integer touchViewStubIdRes, Integer loadingOverlayViewStubIdRes, Integer hintViewStubIdRes, Integer tooltipViewStubIdRes, Integer carouselTooltipViewStubIdRes, Integer debugViewStubIdRes, Integer slugViewStubIdRes, Integer confidentialViewStubIdRes, Integer upcomingViewStubIdRes, Integer explorerHintViewStubIdRes, Integer snappablesViewStubIdRes, Integer infoCardButtonViewStubIdRes, boolean enableFavoriteAction, boolean enableLensCollectionsCta, boolean enableLensCollectionsCloseButton, Integer expandedCtaViewStubIdRes, Integer explorerPreviewViewStubIdRes, Integer favoriteActionButtonViewStubIdRes, int defaultsMask) {
        this(
                root,
                ((defaultsMask & 2) == 0) ? carouselViewConfiguration : CarouselViewConfigurations.DEFAULT,
                ((defaultsMask & 4) == 0) ? touchViewStubIdRes : null,
                ((defaultsMask & 8) == 0) ? loadingOverlayViewStubIdRes : null,
                ((defaultsMask & 16) == 0) ? hintViewStubIdRes : null,
                ((defaultsMask & 32) == 0) ? tooltipViewStubIdRes : null,
                ((defaultsMask & 64) == 0) ? carouselTooltipViewStubIdRes : null,
                ((defaultsMask & 0x80) == 0) ? debugViewStubIdRes : null,
                ((defaultsMask & 0x100) == 0) ? slugViewStubIdRes : null,
                ((defaultsMask & 0x200) == 0) ? confidentialViewStubIdRes : null,
                ((defaultsMask & 0x400) == 0) ? upcomingViewStubIdRes : null,
                false,
                ((defaultsMask & 0x1000) == 0) ? explorerHintViewStubIdRes : null,
                ((defaultsMask & 0x2000) == 0) ? snappablesViewStubIdRes : null,
                ((defaultsMask & 0x4000) == 0) ? infoCardButtonViewStubIdRes : null,
                ((defaultsMask & 0x8000) == 0) ? enableFavoriteAction : false,
                ((0x10000 & defaultsMask) == 0) ? enableLensCollectionsCta : false,
                ((0x20000 & defaultsMask) == 0) ? enableLensCollectionsCloseButton : false,
                ((0x40000 & defaultsMask) == 0) ? expandedCtaViewStubIdRes : null,
                ((0x80000 & defaultsMask) == 0) ? explorerPreviewViewStubIdRes : null,
                null,
                ((0x200000 & defaultsMask) == 0) ? favoriteActionButtonViewStubIdRes : null,
                false
        );
    }

    /**
     * Builds a copy with a new carousel setting, touch stub id and loading overlay stub id. A set
     * bit in mask keeps the original's value. A clear bit takes the argument for bits 2, 4 and 8,
     * resets root to 0 for bit 1, and gives null or false for every later field. Mask 0x7FFFF1
     * replaces just those three values and copies the rest, while mask 0 keeps only the three
     * arguments and zeroes everything else. This is the reverse of the constructor mask, where a
     * set bit clears a value.
     */
    public static LayoutConfiguration copy$default(LayoutConfiguration layoutConfiguration, AbstractSettings carouselViewConfiguration, Integer touchViewStubIdRes, Integer loadingOverlayViewStubIdRes, int mask) {
        AbstractSettings carouselConfiguration = ((mask & 2) == 0) ? carouselViewConfiguration : layoutConfiguration.carouselViewConfiguration;
        // The check runs after the choice, so the value checked is the one the copy will hold.
        Preconditions3.c(carouselConfiguration, "carouselViewConfiguration");
        return new LayoutConfiguration(((mask & 1) == 0) ? 0 : layoutConfiguration.root, carouselConfiguration, ((mask & 4) == 0) ? touchViewStubIdRes : layoutConfiguration.touchViewStubIdRes, ((mask & 8) == 0) ? loadingOverlayViewStubIdRes : layoutConfiguration.loadingOverlayViewStubIdRes, ((mask & 16) == 0) ? null : layoutConfiguration.hintViewStubIdRes, ((mask & 0x20) == 0) ? null : layoutConfiguration.tooltipViewStubIdRes, ((mask & 0x40) == 0) ? null : layoutConfiguration.carouselTooltipViewStubIdRes, ((mask & 0x80) == 0) ? null : layoutConfiguration.debugViewStubIdRes, ((mask & 0x100) == 0) ? null : layoutConfiguration.slugViewStubIdRes, ((mask & 0x200) == 0) ? null : layoutConfiguration.confidentialViewStubIdRes, ((mask & 0x400) == 0) ? null : layoutConfiguration.upcomingViewStubIdRes, ((mask & 0x800) == 0) ? false : layoutConfiguration.enableExplorerButton, ((mask & 0x1000) == 0) ? null : layoutConfiguration.explorerHintViewStubIdRes, ((mask & 0x2000) == 0) ? null : layoutConfiguration.snappablesViewStubIdRes, ((mask & 0x4000) == 0) ? null : layoutConfiguration.infoCardButtonViewStubIdRes, ((mask & 0x8000) == 0) ? false : layoutConfiguration.enableFavoriteAction, ((mask & 0x10000) == 0) ? false : layoutConfiguration.enableLensCollectionsCta, ((mask & 0x20000) == 0) ? false : layoutConfiguration.enableLensCollectionsCloseButton, ((mask & 0x40000) == 0) ? null : layoutConfiguration.expandedCtaViewStubIdRes, ((mask & 0x80000) == 0) ? null : layoutConfiguration.explorerPreviewViewStubIdRes, ((mask & 0x100000) == 0) ? null : layoutConfiguration.videoEditorViewStubIdRes, ((mask & 0x200000) == 0) ? null : layoutConfiguration.favoriteActionButtonViewStubIdRes, ((mask & 0x400000) == 0) ? false : layoutConfiguration.enableLensesStatusView);
    }

    /**
     * Compares the 23 fields in declaration order and returns false at the first difference. root
     * and the booleans are compared with !=, and every object field goes through Preconditions3.a.
     * The class is final, so no subclass instance can reach these checks.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LayoutConfiguration)) {
            return false;
        }

        if(this.root != ((LayoutConfiguration)other).root) {
            return false;
        }

        if(!Preconditions3.a(this.carouselViewConfiguration, ((LayoutConfiguration)other).carouselViewConfiguration)) {
            return false;
        }

        if(!Preconditions3.a(this.touchViewStubIdRes, ((LayoutConfiguration)other).touchViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.loadingOverlayViewStubIdRes, ((LayoutConfiguration)other).loadingOverlayViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.hintViewStubIdRes, ((LayoutConfiguration)other).hintViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.tooltipViewStubIdRes, ((LayoutConfiguration)other).tooltipViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.carouselTooltipViewStubIdRes, ((LayoutConfiguration)other).carouselTooltipViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.debugViewStubIdRes, ((LayoutConfiguration)other).debugViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.slugViewStubIdRes, ((LayoutConfiguration)other).slugViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.confidentialViewStubIdRes, ((LayoutConfiguration)other).confidentialViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.upcomingViewStubIdRes, ((LayoutConfiguration)other).upcomingViewStubIdRes)) {
            return false;
        }

        if(this.enableExplorerButton != ((LayoutConfiguration)other).enableExplorerButton) {
            return false;
        }

        if(!Preconditions3.a(this.explorerHintViewStubIdRes, ((LayoutConfiguration)other).explorerHintViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.snappablesViewStubIdRes, ((LayoutConfiguration)other).snappablesViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.infoCardButtonViewStubIdRes, ((LayoutConfiguration)other).infoCardButtonViewStubIdRes)) {
            return false;
        }

        if(this.enableFavoriteAction != ((LayoutConfiguration)other).enableFavoriteAction) {
            return false;
        }

        if(this.enableLensCollectionsCta != ((LayoutConfiguration)other).enableLensCollectionsCta) {
            return false;
        }

        if(this.enableLensCollectionsCloseButton != ((LayoutConfiguration)other).enableLensCollectionsCloseButton) {
            return false;
        }

        if(!Preconditions3.a(this.expandedCtaViewStubIdRes, ((LayoutConfiguration)other).expandedCtaViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.explorerPreviewViewStubIdRes, ((LayoutConfiguration)other).explorerPreviewViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.videoEditorViewStubIdRes, ((LayoutConfiguration)other).videoEditorViewStubIdRes)) {
            return false;
        }

        if(!Preconditions3.a(this.favoriteActionButtonViewStubIdRes, ((LayoutConfiguration)other).favoriteActionButtonViewStubIdRes)) {
            return false;
        }

        if(this.enableLensesStatusView != ((LayoutConfiguration)other).enableLensesStatusView) {
            return false;
        }

        // Reached only when all 23 fields match.
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31 (written 0x1F below),
        // counting a null Integer as 0 and a true flag as 1; the arithmetic wraps on int overflow.
        // For example, root 5 and a carousel hash of 7 start the result at 5 * 31 + 7 = 162. Two
        // configurations that differ only in enableLensesStatusView hash exactly 1 apart.
        int result = this.root * 31 + this.carouselViewConfiguration.hashCode();
        result = result * 0x1F + (this.touchViewStubIdRes == null ? 0 : this.touchViewStubIdRes.hashCode());
        result = result * 0x1F + (this.loadingOverlayViewStubIdRes == null ? 0 : this.loadingOverlayViewStubIdRes.hashCode());
        result = result * 0x1F + (this.hintViewStubIdRes == null ? 0 : this.hintViewStubIdRes.hashCode());
        result = result * 0x1F + (this.tooltipViewStubIdRes == null ? 0 : this.tooltipViewStubIdRes.hashCode());
        result = result * 0x1F + (this.carouselTooltipViewStubIdRes == null ? 0 : this.carouselTooltipViewStubIdRes.hashCode());
        result = result * 0x1F + (this.debugViewStubIdRes == null ? 0 : this.debugViewStubIdRes.hashCode());
        result = result * 0x1F + (this.slugViewStubIdRes == null ? 0 : this.slugViewStubIdRes.hashCode());
        result = result * 0x1F + (this.confidentialViewStubIdRes == null ? 0 : this.confidentialViewStubIdRes.hashCode());
        result = result * 0x1F + (this.upcomingViewStubIdRes == null ? 0 : this.upcomingViewStubIdRes.hashCode());
        result = result * 0x1F + (this.enableExplorerButton ? 1 : 0);
        result = result * 0x1F + (this.explorerHintViewStubIdRes == null ? 0 : this.explorerHintViewStubIdRes.hashCode());
        result = result * 0x1F + (this.snappablesViewStubIdRes == null ? 0 : this.snappablesViewStubIdRes.hashCode());
        result = result * 0x1F + (this.infoCardButtonViewStubIdRes == null ? 0 : this.infoCardButtonViewStubIdRes.hashCode());
        result = result * 0x1F + (this.enableFavoriteAction ? 1 : 0);
        result = result * 0x1F + (this.enableLensCollectionsCta ? 1 : 0);
        result = result * 0x1F + (this.enableLensCollectionsCloseButton ? 1 : 0);
        result = result * 0x1F + (this.expandedCtaViewStubIdRes == null ? 0 : this.expandedCtaViewStubIdRes.hashCode());
        result = result * 0x1F + (this.explorerPreviewViewStubIdRes == null ? 0 : this.explorerPreviewViewStubIdRes.hashCode());
        result = result * 0x1F + (this.videoEditorViewStubIdRes == null ? 0 : this.videoEditorViewStubIdRes.hashCode());
        result = result * 0x1F + (this.favoriteActionButtonViewStubIdRes == null ? 0 : this.favoriteActionButtonViewStubIdRes.hashCode());
        // This step returns rather than assigns, so a field added after enableLensesStatusView
        // must be folded in before this line.
        return result * 0x1F + (this.enableLensesStatusView ? 1 : 0);
    }

    @Override
    public String toString() {
        // Names all 23 fields. Null stub ids print as null, and the carousel setting prints
        // through its own toString.
        return "LayoutConfiguration(root=" + this.root + ", carouselViewConfiguration=" + this.carouselViewConfiguration + ", touchViewStubIdRes=" + this.touchViewStubIdRes + ", loadingOverlayViewStubIdRes=" + this.loadingOverlayViewStubIdRes + ", hintViewStubIdRes=" + this.hintViewStubIdRes + ", tooltipViewStubIdRes=" + this.tooltipViewStubIdRes + ", carouselTooltipViewStubIdRes=" + this.carouselTooltipViewStubIdRes + ", debugViewStubIdRes=" + this.debugViewStubIdRes + ", slugViewStubIdRes=" + this.slugViewStubIdRes + ", confidentialViewStubIdRes=" + this.confidentialViewStubIdRes + ", upcomingViewStubIdRes=" + this.upcomingViewStubIdRes + ", enableExplorerButton=" + this.enableExplorerButton + ", explorerHintViewStubIdRes=" + this.explorerHintViewStubIdRes + ", snappablesViewStubIdRes=" + this.snappablesViewStubIdRes + ", infoCardButtonViewStubIdRes=" + this.infoCardButtonViewStubIdRes + ", enableFavoriteAction=" + this.enableFavoriteAction + ", enableLensCollectionsCta=" + this.enableLensCollectionsCta + ", enableLensCollectionsCloseButton=" + this.enableLensCollectionsCloseButton + ", expandedCtaViewStubIdRes=" + this.expandedCtaViewStubIdRes + ", explorerPreviewViewStubIdRes=" + this.explorerPreviewViewStubIdRes + ", videoEditorViewStubIdRes=" + this.videoEditorViewStubIdRes + ", favoriteActionButtonViewStubIdRes=" + this.favoriteActionButtonViewStubIdRes + ", enableLensesStatusView=" + this.enableLensesStatusView + ")";
    }
}
