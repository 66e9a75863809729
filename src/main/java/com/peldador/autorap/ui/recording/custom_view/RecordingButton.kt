/*
 * A compound record button that forwards taps on its ring to a listener as play or pause and
 * animates between a sweep look, a playing look and an idle look. startSweep runs a timed
 * countdown, either a lens progress ring or a SweepView pie, alongside a fade of the ring tint; if
 * it finishes uninterrupted, startRecording reports onSweepAnimationEnded. The sweeping flag is
 * shared by the end callbacks and cancelSweep, so whichever clears it first reports and the other
 * does nothing. startPlaying and stopPlaying are guarded by the playing flag and cancel the
 * previous transition before starting their own.
 */
package com.peldador.autorap.ui.recording.custom_view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.peldador.autorap.R
import com.peldador.autorap.extension.setProgressTintCompat
import com.peldador.autorap.extension.visibleOrGone

import kotlinx.android.synthetic.main.recording_button.view.*

class RecordingButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    ) : ConstraintLayout(context,
    attrs,defStyleAttr) {

    // True between startPlaying and stopPlaying; it picks whether a tap reports pause or play, and
    // it makes a repeated start or stop a no-op.
    private var playing = false
    private var listener: RecordingButtonListener? = null
    // Set when a sweep starts and cleared by whichever runs first, the sweep's end callback or
    // cancelSweep, so a cancelled sweep never starts recording.
    private var sweeping = false
    // Set by the latest startPlaying, startSweep or clearLens; stopPlaying and cancelSweep read it
    // to decide which views to restore.
    private var hasLens = false

    private var sweepAnimation: Animation? = null
    private var outerRingAnimator: Animator? = null

    // Transition animators from startPlaying and stopPlaying, kept so that the next transition can
    // cancel them before it starts.
    private val animators = ArrayList<Animator>()

    init {
        RecordingButton@ inflate(context, R.layout.recording_button, this)

        // The ring starts in the sweep tint, and cancelSweep restores this same tint.
        setSweepRingColor()
        cardRecordingButton.setCardBackgroundColor(ContextCompat.getColor(context, R.color.button_recording_sweep_state_inner_component))
        // Only the ring carries the click listener, which is why setClickable below toggles the
        // ring.
        progressBarRecordingButtonRing.setOnClickListener {
            if(playing) {
                listener?.onPause()
            } else {
                listener?.onPlay()
            }
        }
    }

    fun hasLens() = hasLens

    // Applies only to the ring, which holds the click listener; super is not called.
    override fun setClickable(clickable: Boolean) {
        progressBarRecordingButtonRing.isClickable = clickable
    }

    fun setListener(listener: RecordingButtonListener) {
        this.listener = listener
    }

    fun startPlaying(hasLens: Boolean) {
        if(playing) {
            return
        }
        this.hasLens = hasLens
        playing = true
        if(hasLens) {
            // Dims the lens image with a half-opaque black filter (alpha 128 of 255) while
            // playing.
            ivLensImage.setColorFilter(Color.argb(128, 0,0,0))
            cardRecordingButton.visibility = View.VISIBLE
            progressBarRecordingButtonRing.progressDrawable =  ContextCompat.getDrawable(context, R.drawable.bg_recording_button_ring)
        }
        progressBarRecordingButtonRing.setProgressTintCompat(ContextCompat.getColor(
            context, R.color.button_recording_playing_state_outer_component))


        cardRecordingButton.setCardBackgroundColor(ContextCompat.getColor(context, R.color.button_recording_playing_state_inner_component))

        // Stops any restore animation still running from stopPlaying, so that it does not fight
        // the shrink below.
        cancelAnimators()


        // The card shrinks to 32% over 0–170 ms, and then its corners animate from 170 to 320 ms
        // because of the start delay.
        val animatorResize = ObjectAnimator.ofPropertyValuesHolder(cardRecordingButton,
        PropertyValuesHolder.ofFloat("scaleX", 0.32f),
            PropertyValuesHolder.ofFloat("scaleY", 0.32f))
        animatorResize.duration = 170
        animatorResize.interpolator = LinearInterpolator()
        animatorResize.start()
        val animatorCorners = ObjectAnimator.ofPropertyValuesHolder(
            cardRecordingButton,
            PropertyValuesHolder.ofFloat("radius", resources.getDimension(R.dimen.corner_radius_recording_button_playing)))
        animatorCorners.duration = 150
        animatorCorners.startDelay = 170
        animatorCorners.interpolator = LinearInterpolator()
        animatorCorners.start()
        animators.add(animatorResize)
        animators.add(animatorCorners)

    }

    fun stopPlaying() {
        if(!playing) {
            return
        }
        playing = false
        if(hasLens) {
            ivLensImage.colorFilter = null
            cardRecordingButton.visibility = View.INVISIBLE
            progressBarRecordingButtonRing.progressDrawable = context.getDrawable(R.drawable.ic_lens_circle)

        } else {
            progressBarRecordingButtonRing.setProgressTintCompat(ContextCompat.getColor(context, R.color.button_recording_idle_state_outer_component))
        }

        cancelAnimators()
        // The reverse order: corners change over 0–150 ms, then scale returns to 1 and the card
        // colour fades from the playing colour to the idle colour over 150–320 ms.
        val animatorCorners = ObjectAnimator.ofPropertyValuesHolder(cardRecordingButton, PropertyValuesHolder.ofFloat("radius", resources.getDimension(R.dimen.corner_radius_recording_button_bg_circular_element)))
        animatorCorners.duration = 150
        animatorCorners.interpolator = LinearInterpolator()
        animatorCorners.start()

        val animatorResize = ObjectAnimator.ofPropertyValuesHolder(cardRecordingButton,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f),
        PropertyValuesHolder.ofObject("cardBackgroundColor", ArgbEvaluator(), ContextCompat.getColor(context, R.color.button_recording_playing_state_inner_component),
            ContextCompat.getColor(context, R.color.button_recording_idle_state_inner_component)))

        animatorResize.duration = 170
        animatorResize.interpolator = LinearInterpolator()
        animatorResize.startDelay = 150
        animatorResize.start()

        animators.add(animatorCorners)
        animators.add(animatorResize)
    }

    // Hiding the button cancels a running sweep, so that the sweep cannot end and start recording
    // out of sight.
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != View.VISIBLE) {
            cancelSweep()
        }
    }

    // Cancels before detaching, so that the end callbacks cannot start recording for a view that
    // has left the window.
    override fun onDetachedFromWindow() {
        cancelSweep()
        super.onDetachedFromWindow()
    }

    // The tint fade runs for the same duration as the lens ring or the pie; only the ring or pie
    // end callback can start recording.
    fun startSweep(duration: Long, hasLens: Boolean) {

        val sweepRingColorOuter = ValueAnimator.ofObject(ArgbEvaluator(),
        ContextCompat.getColor(context, R.color.button_recording_sweep_state_outer_component),
        ContextCompat.getColor(context, R.color.button_recording_playing_state_outer_component))

        sweepRingColorOuter.addUpdateListener { animator ->
            progressBarRecordingButtonRing.setProgressTintCompat(animator.animatedValue as Int)
        }

        sweepRingColorOuter.duration = duration

        sweepRingColorOuter.start()
        // Kept so that cancelSweep can stop the fade partway.
        outerRingAnimator = sweepRingColorOuter

        this.hasLens = hasLens
        sweeping = true
        if(hasLens) {
            progressLensRecordButton.visibility = View.VISIBLE
            groupNoLensRec.visibility = View.GONE
            progressLensRecordButton.progressAnimationListener = object: Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Whenever this callback runs, the lens ring is hidden and the no-lens group
                    // is shown again, even if sweeping was already cleared.
                    showNoLensGroup()
                    if(sweeping) {
                        sweeping = false
                        startRecording()
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {}
            }
            // Fills the ring from empty to full (100, the bar's default maximum) over the sweep.
            progressLensRecordButton.animateProgress(100f, duration)
        } else {
            sweepViewRecording.visibleOrGone(true)
            // The pie animation continues from the current angle, so the angle is reset to 0
            // first; otherwise a partial earlier sweep would shorten this one.
            sweepViewRecording.resetSweep()
            sweepAnimation = sweepViewRecording.startSweepAnimation(duration, object: Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {}

                override fun onAnimationEnd(animation: Animation?) {
                    if(sweeping) {
                        sweeping = false
                        startRecording()
                    }

                }

                override fun onAnimationRepeat(animation: Animation?) {}

            })
        }
    }

    // Does nothing unless a sweep is running; otherwise it restores the sweep tint, stops the
    // active countdown, zeroes the lens progress and reports the interruption with the current
    // hasLens value.
    fun cancelSweep() {
        if(sweeping) {
            sweeping = false
            setSweepRingColor()
            if (hasLens) {
                progressLensRecordButton.cancelAnimation()
                progressLensRecordButton.progress = 0f
            } else {
                sweepAnimation?.cancel()
            }
            outerRingAnimator?.cancel()
            listener?.onSweepAnimationInterrupted(hasLens)

        }
    }

    private fun cancelAnimators() {
        animators.forEach { it.cancel() }
        animators.clear()
    }

    private fun showNoLensGroup() {
        progressLensRecordButton.visibility = View.GONE
        groupNoLensRec.visibility = View.VISIBLE
    }

    // Drops the lens image and the lens ring drawable and shows the no-lens group, so that later
    // transitions take the non-lens branches.
    fun clearLens() {
        hasLens = false
        ivLensImage.setImageResource(0)
        progressBarRecordingButtonRing.progressDrawable = context.getDrawable(R.drawable.bg_recording_button_ring)
        showNoLensGroup()
    }

    private fun startRecording() {
        // Move to UI thread & cleanup view
        val handler = Handler(Looper.getMainLooper())
        // Hiding the sweep view is queued on the main looper, but the listener below is notified
        // directly, without waiting for the hide.
        handler.post(Runnable {sweepViewRecording.visibleOrGone(false)})

        listener?.onSweepAnimationEnded()
    }

    private fun setSweepRingColor() {
        progressBarRecordingButtonRing.setProgressTintCompat(
            ContextCompat.getColor(context, R.color.button_recording_sweep_state_outer_component))
    }

}
