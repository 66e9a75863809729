/*
 * Drives the info-card button from a stream of models. Each model cancels the running button and
 * attribution animators, moves the view's top margin to the model's window rectangle, and builds a
 * fresh pair of animators. ShowInfoCardButton fades the button in and the attribution out.
 * WithAttribution formats an HTML attribution from the lens name and author and animates it.
 * HideInfoCardButton fades the button out and builds no attribution animator. The two animator
 * fields are the state shared between calls, so each new model cancels the previous pair before
 * its own replacements start.
 */
package com.belrorix.lenses.camera.infocardbutton

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.Animations
import com.belrorix.camerakit.internal.AttributionTextAction
import com.belrorix.camerakit.internal.AttributionTextUpdater
import com.belrorix.camerakit.internal.ButtonFadeInAction
import com.belrorix.camerakit.internal.ButtonFadeOutAction
import com.belrorix.camerakit.internal.ButtonHideAnimationAction
import com.belrorix.camerakit.internal.AttributionHideAction
import com.belrorix.camerakit.internal.HideAttributionAction
import com.belrorix.camerakit.internal.HideInfoCardButton
import com.belrorix.camerakit.internal.InfoCardButtonModel
import com.belrorix.camerakit.internal.InfoCardButtonModelConsumer
import com.belrorix.camerakit.internal.InfoCardButtonState
import com.belrorix.camerakit.internal.Lazies
import com.belrorix.camerakit.internal.Lazy2
import com.belrorix.camerakit.internal.Rect2
import com.belrorix.camerakit.internal.ShowInfoCardButton
import com.belrorix.camerakit.internal.WithAttribution

class DefaultInfoCardButtonView(context: Context, attrs: AttributeSet?, attributeSetId: Int) :
        FrameLayout(context, attrs, attributeSetId),
        InfoCardButtonModelConsumer {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Resolved only after inflation, so animateIn and the attribution branch of accept must
        // not run before this, because attributionView is lateinit.
        attributionView = findViewById(R.id.lenses_info_button_attribution)
    }

    @JvmField
    val lazyValue: Lazy2 = Lazies.lazy(InfoCardButtonState(this))

    lateinit var attributionView: TextView

    /**
     * The current button animator, kept so the next model can cancel it before starting its own.
     */
    @JvmField
    var viewAnimator: Animator? = null
    /**
     * The current attribution animator; it is null after a hide, which the null-safe calls
     * tolerate.
     */
    @JvmField
    var attributionAnimator: Animator? = null

    // Shows the button and fades out the attribution text.
    fun animateIn(windowRectangle: Rect2) {
        // Cancel first so a half-finished fade from the previous model cannot keep running against
        // the new one.
        viewAnimator?.cancel()
        attributionAnimator?.cancel()
        (layoutParams as ViewGroup.MarginLayoutParams).also {
            // Reassign layoutParams only when the top actually changes, since assigning them
            // requests a new layout. A top of 48 with a margin already at 48 skips it.
            if (it.topMargin != windowRectangle.top) {
                it.topMargin = windowRectangle.top
                layoutParams = it
            }
        }

        // Fades the button to full opacity over 100 ms, chained with ButtonFadeInAction.
        viewAnimator = Animations.then(
                Animations.fadeTo(this, 1F, 100L),
                ButtonFadeInAction(this)
        )

        // Fades the attribution to alpha 0 over the same 100 ms, chained with
        // AttributionHideAction.
        attributionAnimator = Animations.then(
                Animations.fadeTo(attributionView, 0F, 100L),
                AttributionHideAction(this)
        )

        viewAnimator?.start()
        attributionAnimator?.start()
    }

    override fun accept(model: InfoCardButtonModel) {
        when (model) {
            is ShowInfoCardButton -> {
                animateIn(model.windowRectangle)
            }
            is WithAttribution -> {
                val lensName = model.lensName
                val lensAuthor = model.lensAuthor

                // With neither a name nor an author there is nothing to attribute, so this falls
                // back to the plain show path using the model's current rectangle.
                if (lensName == null && lensAuthor == null) {
                    animateIn(model.currentRectangle())
                } else {
                    val infinitely = model.showInfinitely
                    val windowRectangle = model.windowRectangle

                    viewAnimator?.cancel()
                    attributionAnimator?.cancel()
                    (layoutParams as ViewGroup.MarginLayoutParams).also {
                        if (it.topMargin != windowRectangle.top) {
                            it.topMargin = windowRectangle.top
                            layoutParams = it
                        }
                    }

                    // Chooses one of three templates. A missing author uses the name alone, a
                    // missing name uses the author alone, and both present uses both. For example,
                    // name "X" with a null author selects the without_creator string.
                    val attributionString: String = if (lensAuthor == null) {
                        resources.getString(
                                R.string.camera_info_card_button_attribution_without_creator,
                                lensName
                        )
                    } else {
                        if (lensName == null) {
                            resources.getString(
                                    R.string.camera_info_card_button_attribution_without_lens_name,
                                    lensAuthor
                            )
                        } else {
                            resources.getString(
                                    R.string.camera_info_card_button_attribution,
                                    lensName,
                                    lensAuthor
                            )
                        }
                    }

                    // The templates may contain HTML markup, converted here in compact mode to a
                    // Spanned that the text actions receive.
                    val htmlAttributionString: Spanned =
                            HtmlCompat.fromHtml(attributionString, HtmlCompat.FROM_HTML_MODE_COMPACT)

                    // The button uses Animations.animate rather than a fade here, chained with
                    // ButtonFadeOutAction.
                    viewAnimator = Animations.then(
                            Animations.animate(this),
                            ButtonFadeOutAction(this)
                    )

                    // When shown infinitely, only the text-setting step runs and no fade-out is
                    // scheduled. Otherwise the AnimatorSet sets the text and then, after
                    // Animations.delayed, fades the attribution out and runs
                    // HideAttributionAction.
                    attributionAnimator = if (infinitely) {
                        Animations.then(
                                Animations.animate(attributionView),
                                AttributionTextAction(this, htmlAttributionString)
                        )
                    } else {
                        AnimatorSet().apply {
                            playSequentially(
                                    Animations.then(
                                            Animations.animate(attributionView),
                                            AttributionTextUpdater(
                                                    this@DefaultInfoCardButtonView,
                                                    htmlAttributionString
                                            )
                                    ),
                                    Animations.delayed(
                                            Animations.then(
                                                    Animations.fadeOut(attributionView),
                                                    HideAttributionAction(this@DefaultInfoCardButtonView)
                                            )
                                    )
                            )
                        }
                    }

                    viewAnimator?.start()
                    attributionAnimator?.start()
                }
            }
            is HideInfoCardButton -> {
                viewAnimator?.cancel()
                attributionAnimator?.cancel()

                viewAnimator = Animations.then(
                        Animations.fadeOut(this),
                        ButtonHideAnimationAction(this)
                )

                // A hide has no attribution step. Nulling the field turns the start below, and the
                // next model's cancel, into no-ops.
                attributionAnimator = null

                viewAnimator?.start()
                attributionAnimator?.start()
            }
        }
    }
}
