/*
 * Arranges two child views, found by id once inflation finishes, into a horizontal or vertical row
 * depending on the configuration passed to configureWith. onFinishInflate stores the two children,
 * and configureWith then detaches every child and adds them back in the order the configuration
 * calls for. configureWith must run only after inflation, because the stored views are lateinit
 * until then.
 */
package com.belrorix.lenses.camera.collections

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.belrorix.camerakit.internal.CollectionsCtaConfigurable
import com.belrorix.camerakit.internal.CollectionsCtaConfiguration
import com.belrorix.camerakit.internal.HorizontalCollectionsCtaConfiguration
import com.belrorix.camerakit.internal.VerticalCollectionsCtaConfiguration
import com.belrorix.camerakit.internal.setEndMargin
import com.belrorix.camerakit.internal.setStartMargin
import com.belrorix.lenses.core.camera.R

class DefaultCollectionsCtaCompositeView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), CollectionsCtaConfigurable {

    private lateinit var ctaViewStub: View
    private lateinit var ctaHintViewStub: View

    // Grabs the two children while they are still attached from XML, so that configureWith can
    // detach them and add them back later.
    override fun onFinishInflate() {
        super.onFinishInflate()

        ctaViewStub = findViewById(R.id.lenses_camera_collections_cta_view_stub)
        ctaHintViewStub = findViewById(R.id.lenses_camera_collections_cta_hint_view_stub)
    }

    // Each call starts from an empty layout, so calling it again with the other configuration
    // reorders the same two views instead of adding them a second time.
    override fun configureWith(config: CollectionsCtaConfiguration) {
        removeAllViews()
        val ctaHintMargin = resources.getDimensionPixelSize(
            R.dimen.lenses_camera_collections_cta_hint_margin
        )
        // The when supplies the orientation, so it must cover every configuration type. Each
        // branch adds the views in its own order and returns the matching LinearLayout
        // orientation.
        orientation =
            when (config) {
                is HorizontalCollectionsCtaConfiguration -> {
                    addView(ctaViewStub)
                    // In a horizontal layout the hint comes second, and the gap goes after it, on
                    // its end side.
                    ctaHintViewStub.setEndMargin(ctaHintMargin)
                    addView(ctaHintViewStub)
                    HORIZONTAL
                }
                is VerticalCollectionsCtaConfiguration -> {
                    addView(ctaHintViewStub)
                    // In a vertical layout the hint comes first, and the gap goes on the start
                    // side of the CTA view beneath it.
                    ctaViewStub.setStartMargin(ctaHintMargin)
                    addView(ctaViewStub)
                    VERTICAL
                }
            }
    }
}
