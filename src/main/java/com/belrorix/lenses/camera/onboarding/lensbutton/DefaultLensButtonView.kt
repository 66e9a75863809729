/*
 * Implements a camera lens button as a FrameLayout that reads its size, margins and icon from XML
 * attributes, then reacts to state objects and configuration objects pushed in from outside.
 * Construction reads attributes, onFinishInflate finds the icon and badge children and hides the
 * badge, and only after that can accept and applyConfiguration run, since both touch those
 * children. The fields buttonSize, bottomMargin, leftMargin, badgeWidth and badgeMargin are
 * shared: attributes seed them, applyConfiguration overwrites them, and accept reuses buttonSize
 * and bottomMargin for layout. Events go out through a lazily built, shared stream derived from
 * this view.
 */
package com.belrorix.lenses.camera.onboarding.lensbutton

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.belrorix.lenses.core.camera.R
import unnamed.AccelerateInterpolatorHolder
import unnamed.ActionSubscriber
import unnamed.AbstractLambda
import unnamed.BadgeShowRunnable
import unnamed.ButtonConfiguration
import unnamed.LensButtonEvent
import unnamed.LensButtonState
import unnamed.LensSessionStore
import unnamed.LensesUtils
import unnamed.NotAnimatedState
import unnamed.ObservableProvider2
import unnamed.Observable2
import unnamed.Preconditions2
import unnamed.ResultSupplier
import unnamed.ToEmptyFunction

class DefaultLensButtonView constructor(context: Context?, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0), LensSessionStore, ObservableProvider2 {
    /*
     * the icon view
     */
    lateinit var iconView: AppCompatImageView
    /*
     * the new/badge view
     */
    lateinit var badgeView: View
    /*
     * the last calculated width
     */
    var badgeWidth = 0
    /*
     * the last calculated margins
     */
    var badgeMargin = 0
    /*
     * the default button image
     */
    var defaultButtonImage = 0
    /*
     * the default margins and sizes
     */
    var buttonSize = 0
    var bottomMargin = 0
    var leftMargin = 0

    /*
     * Lazily built stream of button events
     */
    val stateStream =
        Preconditions2.lazy(StateSupplier())

    /**
     * The cast assumes the lazy value is the stream built by StateSupplier, which is created on
     * the first call here.
     */
    override fun observeEvents(): Observable2<LensButtonEvent> {
        return stateStream.value as Observable2<LensButtonEvent>
    }

    /*
     * Builds the button event stream from this view
     */
    private inner class StateSupplier : AbstractLambda(0),
        ResultSupplier {
        /**
         * Runs once, on first access of stateStream; it maps each item of
         * LensesUtils.observeViewFocus for this view through ToEmptyFunction.INSTANCE and shares
         * one upstream among all subscribers.
         */
        override fun invoke(): Any {
            return LensesUtils.observeViewFocus(this@DefaultLensButtonView).map(ToEmptyFunction.INSTANCE)
                .share()
        }

    }

    init {
        // Set before the attribute check so the default icon holds even when attrs is null; in
        // that case every size and margin stays 0.
        defaultButtonImage = com.belrorix.lenses.resources.R.drawable.svg_lens_button
        if (attrs != null) {
            val ta = context!!.obtainStyledAttributes(
                attrs,
                R.styleable.DefaultLensButtonView
            )
            try {
                bottomMargin = ta.getDimensionPixelOffset(
                    R.styleable.DefaultLensButtonView_notAnimatedBottomMargin,
                    0
                )
                defaultButtonImage = ta.getResourceId(
                    R.styleable.DefaultLensButtonView_buttonIcon,
                    com.belrorix.lenses.resources.R.drawable.svg_lens_button
                )
                // A missing lensButtonSize gives 0, so accept would size the button 0 by 0 unless
                // applyConfiguration supplies a size.
                buttonSize =
                    ta.getDimensionPixelSize(R.styleable.DefaultLensButtonView_lensButtonSize, 0)
                leftMargin =
                    ta.getDimensionPixelSize(R.styleable.DefaultLensButtonView_leftMarginOffset, 0)
            } finally {
                // In finally so the typed array is recycled even if a lookup throws.
                ta.recycle()
            }
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        iconView = findViewById(R.id.lenses_camera_button_icon)
        badgeView = findViewById(R.id.lenses_camera_button_badge)
        // Seeds badgeWidth, which applyConfiguration compares against any configured badge size.
        badgeWidth = badgeView.width
        badgeMargin = LensesUtils.getBottomMargin(badgeView)

        // Passing false hides the badge at once (scale 0, INVISIBLE), so it starts hidden until a
        // badged state arrives.
        animateBadge(false)
    }

    /*
     * accepts state (hides the button on ActionSubscriber, shows it with its icon and badge on NotAnimatedState)
     */
    override fun accept(state: Any) {
        val buttonState = state as LensButtonState
        StringBuilder("accept(").append(buttonState).append(')')
        // An ActionSubscriber state hides the whole button and skips the icon and badge work
        // below.
        if (buttonState is ActionSubscriber) {
            visibility = GONE
            return
        }
        if (buttonState is NotAnimatedState) {
            visibility = VISIBLE
            // Width and height are written into the existing params object; buttonSize comes from
            // attributes or the last configuration.
            layoutParams.width = buttonSize
            layoutParams.height = buttonSize
            LensesUtils.setBottomMargin(this, bottomMargin)
            (buttonState as NotAnimatedState).iconResource?.let {
                iconView.setImageResource(buttonState.iconResource)
            }?:iconView.setImageResource(
               defaultButtonImage
            )
            // A badged state grows the badge from its current scale to 1 over 350 ms; an unbadged
            // one shrinks it with animation.
            if (buttonState.badged) {
                badgeView.animate().withStartAction(
                    BadgeShowRunnable(
                        this
                    )
                ).scaleX(1.0f).scaleY(1.0f).setInterpolator(AccelerateInterpolatorHolder.create())
                    .setDuration(350).start()
            } else {
                animateBadge(true)
            }
        }
    }

    /*
     * accepts configuration
     */
    override fun applyConfiguration(configuration: Any) {
        // Each resource id in the configuration is optional; null leaves the matching current
        // value untouched.
        val config = configuration as ButtonConfiguration
        val buttonSize: Int? = config.lensButtonSizeRes?.let {
            resources.getDimensionPixelSize(
                it
            )
        }
        val bottomMargin: Int? = config.notAnimatedBottomMarginRes?.let {
            resources.getDimensionPixelSize(
                it
            )
        }
        val leftMargin: Int? = config.leftMarginRes?.let {
            resources.getDimensionPixelSize(
                it
            )
        }
        var update = false
        // Layout is rewritten only when some value really changes; for example a size resource
        // resolving to 48 px against a stored 40 px sets update, while a matching 40 px does not.
        if (buttonSize != null && buttonSize != this.buttonSize) {
            this.buttonSize = buttonSize
            update = true
        }
        if (bottomMargin != null && bottomMargin != this.bottomMargin) {
            this.bottomMargin = bottomMargin
            update = true
        }
        if (leftMargin != null && leftMargin != this.leftMargin) {
            this.leftMargin = leftMargin
            update = true
        }
        if (update) {
            // Requires the parent to give this view MarginLayoutParams, otherwise this cast
            // throws.
            val params = layoutParams as MarginLayoutParams
            params.bottomMargin = this.bottomMargin
            params.leftMargin = this.leftMargin
            params.height = this.buttonSize
            params.width = this.buttonSize
            // Reassigning the params makes the view request a new layout with the new size and
            // margins.
            layoutParams = params
        }
        val background: Drawable? = config.backgroundRes?.let {
            resources.getDrawable(
                it
            )
        }
        val iconMargin: Int? = config.iconMarginRes?.let {
            resources.getDimensionPixelSize(
                it
            )
        }
        val iconPadding: Int? = config.iconPaddingRes?.let {
            resources.getDimensionPixelSize(
                it
            )
        }
        background?.let {
            iconView.background = background
        }
        iconMargin?.let {
            // Same precondition for the icon: its parent must supply MarginLayoutParams.
            val iconParams: MarginLayoutParams = iconView.layoutParams as MarginLayoutParams
            iconParams.setMargins(iconMargin, iconMargin, iconMargin, iconMargin)
            iconView.layoutParams = iconParams
        }
        iconPadding?.let {
            iconView.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
        }
        val badgeSize: Int? = config.badgeSizeRes?.let {
            resources.getDimensionPixelSize(
                it
            )
        }
        val badgeMargin: Int? = config.badgeMarginRes?.let {
            resources.getDimensionPixelSize(
                it
            )
        }
        // Reset so badge layout is rewritten only for badge changes, not for the button changes
        // above.
        update = false
        if (badgeSize != null && badgeSize != badgeWidth) {
            badgeWidth = badgeSize
            update = true
        }
        badgeMargin?.let {
            if (it != this@DefaultLensButtonView.badgeMargin) {
                this@DefaultLensButtonView.badgeMargin = badgeMargin
                update = true
            }
        }
        if (update) {
            val params = badgeView.layoutParams as MarginLayoutParams
            // One margin value is applied to all four sides, and the badge is kept square with
            // side badgeWidth.
            params.setMargins(
                this.badgeMargin,
                this.badgeMargin,
                this.badgeMargin,
                this.badgeMargin
            )
            params.height = badgeWidth
            params.width = badgeWidth
            badgeView.layoutParams = params
        }
        // Only true forces left-to-right; false or null leaves the current direction as it is.
        if (config.ltrLayoutDirection == true) {
            this.layoutDirection = LAYOUT_DIRECTION_LTR
        }

    }

    /*
     * Hides the badge, with an animation if show is true, at once otherwise
     */
    private fun animateBadge(show: Boolean) {
        // Animated path: scales to 0 over 350 ms and turns INVISIBLE only in the end action, so
        // the badge stays visible while it shrinks.
        if (show) {
            badgeView.animate().scaleX(0.0f).scaleY(0.0f)
                .setInterpolator(AccelerateInterpolatorHolder.DEFAULT)
                .withEndAction(object : Runnable {
                    override fun run() {
                        badgeView.visibility = INVISIBLE
                    }
                }).setDuration(350).start()
        } else {
            // Stops any running badge animation so it cannot overwrite the scale set next.
            badgeView.animate().cancel()
            badgeView.scaleX = 0.0f
            badgeView.scaleY = 0.0f
            badgeView.visibility = INVISIBLE
        }
    }
}
