/*
 * Builds the lens button stream for flag t. When t is true, it uses the labeled layout and returns
 * the stream unchanged. Otherwise it uses the plain layout and chains badge tracking onto it.
 */
package unnamed

class LensButtonFactory<T, R>(
        private val lensesObservable: BridgedObservable<Any>,
        private val viewFactory: (Any?) -> Any?,
        private val lensSource: SessionSource,
        private val scheduler: LensButtonViewModel
) : ValueFunction<Boolean, BridgedObservable<*>> {

    override fun a(t: Boolean): BridgedObservable<*> {
        // The view holder class and factory are the same for both branches, and only the layout
        // resource depends on t.
        val viewParams = ViewParams(
                if (t) com.belrorix.lenses.core.camera.R.layout.lenses_camera_lens_button_view_label_ngs
                else com.belrorix.lenses.core.camera.R.layout.lenses_camera_lens_button_view,
                LensButtonViewHolder::class.java,
                viewFactory, false, true)

        val lensesButton = lensesObservable.a(viewParams)
        return if (t) lensesButton
        else {
            // Badge tracking is fed the enabled state, the consistent badge sizes flag with its
            // descriptor default passed to e(), badge and viewed updates, and the scheduler.
            lensesButton.a(BadgeTracking.createTrackingProvider(
                    BadgeSources.enabledState(lensSource),
                    LensUtils.getFeatureFlags(lensSource).observeBoolean(LensConfigKey.LENSES_NV_CONSISTENT_BADGE_SIZES)
                    .a(Boolean::class.javaObjectType)
                    .e(LensConfigKey.LENSES_NV_CONSISTENT_BADGE_SIZES.descriptor().defaultValue as Boolean),
                    BadgeSources.badgeUpdates(lensSource),
                    BadgeSources.viewedUpdates(lensSource),
                    scheduler))
        }
    }
}
