/*
 * Shows and hides an onboarding hint made of a title, a subtitle and a container of two looping
 * arrows, driven by view models passed to accept. Each model first moves the view's bottom margin
 * to follow the camera state's bottom inset, then a Visible or Hidden model toggles the shown flag
 * and runs staggered fade-and-slide animations. onFinishInflate must run first, since it binds the
 * child views, reads the dimensions and puts the children in their hidden resting state.
 */
package com.belrorix.lenses.camera.onboarding.explorerhint

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import unnamed.CameraState
import unnamed.ExplorerHintDismisser
import unnamed.ExplorerHintHidden
import unnamed.ExplorerHintViewModel
import unnamed.ExplorerHintVisible
import unnamed.FunctionReference
import unnamed.InvokeRunnable4
import unnamed.LensesUtils
import unnamed.NoArgFunction
import unnamed.TypedConsumer
import unnamed.UnitValue
import unnamed.ViewAnimations

class DefaultExplorerHintView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), TypedConsumer {

	companion object {
		@JvmStatic
		fun resetView(view: View) {
			view.animate().cancel()
			ViewAnimations.resetState(view)
		}
	}

	/**
	 * Keeps repeated Visible or Hidden models from restarting animations; it only flips on a real
	 * change.
	 */
	var shown: Boolean = false
	lateinit var title: View
	lateinit var subtitle: View
	lateinit var arrowContainer: View
	lateinit var arrow1: View
	lateinit var arrow2: View
	/**
	 * Extra pixels added to the camera state's bottom inset when placing the hint.
	 */
	var bottomMargin: Int = 0
	/**
	 * Offset at which hidden children rest; showing slides them back to 0.
	 */
	var appearanceTranslation: Float = 0.0f

	override fun accept(viewModel: Any?) {
		viewModel as ExplorerHintViewModel
		StringBuilder("accept(viewModel=").append(viewModel).append(')')
		val state = viewModel.state()
		// For example, with a state bottom of 120 and a bottomMargin of 16, the margin becomes
		// 136, and setBottomMargin is skipped if it is already 136.
		if(state !== CameraState.EMPTY) {
			val bottomMargin = LensesUtils.getBottomMargin(this)
			val aIMargin = state.bottom + this.bottomMargin

			if(aIMargin != bottomMargin) {
				LensesUtils.setBottomMargin(this, aIMargin)
			}
			this.requestLayout()
			this.invalidate()
		}

		if(viewModel is ExplorerHintVisible) {
			if(!this.shown) {
				this.shown = true
				this.visibility = View.VISIBLE
				startArrowAnimations()

				// Children fade in 75 ms apart over 250 ms each, so all are visible 400 ms after
				// the model arrives.
				this.showAnimator(this.arrowContainer).setStartDelay(0).start()
				this.showAnimator(this.title).setStartDelay(75).start()
				this.showAnimator(this.subtitle).setStartDelay(150).start()
			}
		} else if (viewModel is ExplorerHintHidden) {
			val allowAnimation = viewModel.allowAnimation
			if(this.shown) {
				this.shown = false
				if(allowAnimation) {
					// Hiding reverses the order, and the dismisser runs only when the last
					// animation, on the arrow container, ends.
					hideAnimator(this.subtitle).setStartDelay(0).start()
					hideAnimator(this.title).setStartDelay(75).start()
					val animator = this.hideAnimator(this.arrowContainer)
					animator.setStartDelay(150)
					animator.withEndAction(ExplorerHintDismisser(this))
					animator.start()
				} else {
					// Without animation the children jump straight to their resting state, and
					// resetting the arrows stops the loop.
					this.visibility = View.GONE
					this.hideView(this.title)
					this.hideView(this.subtitle)
					this.hideView(this.arrowContainer)

					resetView(this.arrow1)
					resetView(this.arrow2)
				}
			}
		}
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		this.setVisibility(View.GONE)
		// Read before the hideView calls below, which use appearanceTranslation.
		this.bottomMargin = this.getResources().getDimensionPixelSize(com.belrorix.lenses.core.camera.R.dimen.explorer_hint_content_bottom_margin)
		this.appearanceTranslation = this.getResources().getDimension(com.belrorix.lenses.core.camera.R.dimen.explorer_hint_appearance_translation)
		this.title = findViewById<View>(com.belrorix.lenses.core.camera.R.id.explorer_hint_title)
		this.hideView(this.title)
		this.subtitle = findViewById<View>(com.belrorix.lenses.core.camera.R.id.explorer_hint_subtitle)
		this.hideView(this.subtitle)
		this.arrowContainer = findViewById<View>(com.belrorix.lenses.core.camera.R.id.explorer_hint_arrow_container)
		this.hideView(this.arrowContainer)
		this.arrow1 = findViewById(com.belrorix.lenses.core.camera.R.id.explorer_hint_arrow1)
		this.arrow2 = findViewById(com.belrorix.lenses.core.camera.R.id.explorer_hint_arrow2)
	}

	private fun hideAnimator(view: View): ViewPropertyAnimator {
		return view.animate().alpha(0.0f).setDuration(250).translationY(this.appearanceTranslation).setStartDelay(0)
	}

	private fun hideView(view: View) {
		view.setAlpha(0.0f)
		view.setTranslationY(this.appearanceTranslation) }

	private fun showAnimator(view: View): ViewPropertyAnimator {
		return view.animate().alpha(1.0f).setDuration(250).translationY(0.0f).setStartDelay(0)
	}

	private fun startArrowAnimations() {
		resetView(this.arrow1)
		// Each arrow fades out while moving to y 0 over 1000 ms.
		this.arrow1.animate().setDuration(1000).alpha(0.0f).y(0.0f).setStartDelay(0).start()

		resetView(this.arrow2)
		val animator2 = this.arrow2.animate().setDuration(1000).alpha(0.0f).y(0.0f)
			.setStartDelay(0)
		// Overrides the zero delay above, so the second arrow trails the first by 250 ms and the
		// loop restarts every 1250 ms.
		animator2.setStartDelay(250)
		// Restarts the arrow animations once the second arrow has finished, so they loop.
		animator2.withEndAction(InvokeRunnable4(object : FunctionReference(0, this, DefaultExplorerHintView::class.java, "startArrowAnimations", "startArrowAnimations()V", 0), NoArgFunction {
			override fun invoke(): Any {
				startArrowAnimations()
				return UnitValue
			}
		}))
		animator2.start()
	}
}
