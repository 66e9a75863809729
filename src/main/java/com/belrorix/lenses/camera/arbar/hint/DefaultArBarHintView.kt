/*
 * Shows and hides a hint bar that sits at the bottom, driven by models passed to accept. A Shown
 * model copies its bottom inset into the bottom margin and fades the view in. An IdentityFunction2
 * model fades it out and then runs HintHideAction, or sets it GONE at once when animations are
 * off. Each new fade first cancels the animator kept in currentAnimator. Other model types are
 * ignored.
 */
package com.belrorix.lenses.camera.arbar.hint

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.belrorix.camerakit.internal.ArBarHintVisibilityCheck
import com.belrorix.camerakit.internal.BaseModel
import com.belrorix.camerakit.internal.HintHideAction
import com.belrorix.camerakit.internal.IdentityFunction2
import com.belrorix.camerakit.internal.Shown
import com.belrorix.camerakit.internal.ValueListener
import com.belrorix.camerakit.internal.afterEnd
import com.belrorix.camerakit.internal.alphaAnimator

internal class DefaultArBarHintView : LinearLayout, ValueListener {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        gravity = Gravity.BOTTOM
    }

    /**
     * Computed once by ArBarHintVisibilityCheck on first use and then cached; NONE means no
     * locking, so this should be read on one thread only.
     */
    @Suppress("UNCHECKED_CAST")
    private val animationsEnabled = lazy(
        LazyThreadSafetyMode.NONE,
        ArBarHintVisibilityCheck(this) as () -> Boolean
    )

    private var currentAnimator: Animator? = null

    override fun accept(value: Any) {
        val model = value as BaseModel
        if (model is Shown) {
            model.parentViewInsets.let { insets ->
                val params = layoutParams as ViewGroup.MarginLayoutParams
                if (params.bottomMargin != insets.bottom) {
                    params.bottomMargin = insets.bottom
                    layoutParams = params
                }
            }
            currentAnimator?.cancel()
            visibility = VISIBLE
            if (animationsEnabled.value) {
                // Resetting alpha to 0 makes every show fade cover the full range from 0 to 1,
                // even if an earlier hide fade left the view partly transparent.
                alpha = 0F
                currentAnimator?.cancel()
                val animation =
                    alphaAnimator(
                        view = this,
                        targetAlpha = 1F,
                        timeSpanMs = HINT_SHOW_TIME_MS
                    )
                animation.start()
                currentAnimator = animation
            }
        } else if (model is IdentityFunction2) {
            if (animationsEnabled.value) {
                alpha = 1F
                currentAnimator?.cancel()
                val animation =
                    alphaAnimator(this, 0F, HINT_HIDE_TIME_MS)
                        .afterEnd(HintHideAction(this))
                animation.start()
                currentAnimator = animation
            } else {
                visibility = GONE
            }
        }
    }

    companion object {

        private const val HINT_SHOW_TIME_MS = 250L

        private const val HINT_HIDE_TIME_MS = 250L

    }

}
