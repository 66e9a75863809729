/*
 * Combines four boolean flags into the lens button layout by choosing dimension and drawable
 * resource ids and emitting them as a TargetSlot2. With no carousel items, the default observable
 * is returned unchanged. Otherwise the lock flag picks a plain style with no background. When the
 * camera position is not locked, the tooltip flag picks the large or regular gray style, and the
 * button flag picks the badge size and margin. The result is the default observable switch-mapped
 * with the current value of the lens checked source, then mapped through ConsumerAdapter3.
 */
package unnamed;

public final class LensButtonLayoutFunction<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
    public final LensCheckedHolder lensCheckedHolder;
    public final Observable2 defaultValue;

    public LensButtonLayoutFunction(LensCheckedHolder lensCheckedHolder, Observable2 ObservableSource) {
        this.lensCheckedHolder = lensCheckedHolder;
        this.defaultValue = ObservableSource;
    }

    @Override
    public final R apply(T1 hasCarouselItemsFlag, T2 buttonVisibleFlag, T3 lockCameraPositionFlag, T4 countTooltipVisibleFlag) {
        Boolean isCountTooltipVisible = (Boolean) countTooltipVisibleFlag;
        Boolean isLockCameraPosition = (Boolean) lockCameraPositionFlag;
        Boolean isButtonVisible = (Boolean) buttonVisibleFlag;
        if ((Boolean) hasCarouselItemsFlag) {
            // In every branch with items, the button is marked shown and uses the same left
            // margin.
            Boolean isShown = Boolean.TRUE;
            Integer leftMarginRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_left_margin_ngs;
            Integer buttonSizeRes;
            Integer bottomMarginRes;
            Integer backgroundImageRes;
            Integer iconMarginRes;
            Integer iconPaddingRes;
            // Locked camera position: regular size and bottom margin with no background, icon
            // margin or icon padding.
            if (isLockCameraPosition) {
                buttonSizeRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_view_size;
                bottomMarginRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_bottom_margin_ngs;
                backgroundImageRes = null;
                iconMarginRes = null;
                iconPaddingRes = null;
            } else {
                // Tooltip visible: large gray size and bottom margin, plus the large gray icon
                // margin.
                if (isCountTooltipVisible) {
                    buttonSizeRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_view_size_ngs_large_gray;
                    bottomMarginRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_bottom_margin_ngs_large_gray;
                    backgroundImageRes = com.belrorix.lenses.core.camera.R.drawable.lenses_camera_lens_button_background;
                    iconMarginRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_large_gray_icon_margin;
                } else {
                    buttonSizeRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_view_size;
                    bottomMarginRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_bottom_margin_ngs;
                    backgroundImageRes = com.belrorix.lenses.core.camera.R.drawable.lenses_camera_lens_button_background;
                    iconMarginRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_gray_icon_margin;
                }
                // Both unlocked styles share the same background and the gray icon padding.
                iconPaddingRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_gray_icon_padding;
            }
            Integer badgeViewSizeRes;
            Integer badgeViewMarginRes;
            // A visible button gets the standard badge size with the small badge margin. Otherwise
            // the _ngs badge size and margin are used.
            if (isButtonVisible) {
                badgeViewSizeRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_badge_view_size;
                badgeViewMarginRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_badge_view_margin_ngs_small;
            } else {
                badgeViewSizeRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_badge_view_size_ngs;
                badgeViewMarginRes = com.belrorix.lenses.core.camera.R.dimen.lens_camera_lensbutton_badge_view_margin_ngs;
            }
            Observable2 switchMap = this.defaultValue.switchMap(this.lensCheckedHolder.checkedSource.current());
            // The argument order follows the TargetSlot2 constructor: sizes and margins first,
            // then background, icon margin, icon padding and the shown flag.
            TargetSlot2 sources = new TargetSlot2(buttonSizeRes, bottomMarginRes, leftMarginRes, badgeViewSizeRes, badgeViewMarginRes, backgroundImageRes, iconMarginRes, iconPaddingRes, isShown);
            return (R) switchMap.map(new ConsumerAdapter3(sources));
        }
        // Without carousel items, the other three flags are ignored.
        return (R) this.defaultValue;
    }
}
