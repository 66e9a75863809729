/*
 * Runs a one-time, step-by-step tutorial that shows queued hints one at a time in a single
 * HintBubble popup anchored to views. Callers enqueue ViewHint steps and call startShowingHints.
 * On the main thread, that takes the queue head, configures the bubble and then anchors it in a
 * later post. Each step advances either when the bubble is dismissed or when a matching touch
 * reaches the hint's touch view, depending on outsideTouchable. One shared global layout listener
 * keeps the bubble placed or hidden while the current hint's views change. When the queue runs
 * out, a persisted flag keyed by tutorialId is set, and later starts do nothing until it is reset.
 */
package com.peldador.autorap.ui.recording.snap.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.peldador.android.base.prefs.MagicPreferencesV2
import com.peldador.autorap.ui.recording.custom_view.HintBubble
import java.util.LinkedList
import kotlin.jvm.internal.Ref

class ViewHintManager(
        private val tutorialId: String,
        context: Context,
        private val overlayView: View? = null
) {
    /**
     * Built on first access rather than at construction.
     */
    private val hintBubble by lazy { HintBubble(context) }
    /**
     * Preference store that holds the passed flag; tutorialPassedKey separates flags by
     * tutorialId.
     */
    private val preferenceTag by lazy { context.packageName + "_preferences" }

    /**
     * FIFO queue: showNextHint takes from the head, and changeAnchor re-adds at the tail.
     */
    private val pendingHints = LinkedList<ViewHint>()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Must be null for startShowingHints to begin, so a second start during a tutorial is ignored.
     */
    private var currentHint: ViewHint? = null
    private var overlayEnabled = false
    /**
     * Runs whenever a shown hint gives way to the next step, including the advance that ends the
     * tutorial.
     */
    private var onHintDismissed: () -> Unit = { }

    /**
     * True means any dismissal of the bubble advances the tutorial; false means only touches
     * listed in the hint's motionEventActions on its touch view advance it.
     */
    private var outsideTouchable = true

    /**
     * Hides the bubble but keeps currentHint, so resumeLayoutListeners can bring the same step
     * back.
     */
    fun pauseLayoutListeners() {
        val current = currentHint ?: return

        current.anchorView.viewTreeObserver
            .removeOnGlobalLayoutListener(globalLayoutListener)

        current.touchEventsView.viewTreeObserver
            .removeOnGlobalLayoutListener(globalLayoutListener)

        hintBubble.hide()
        hintBubble.update()
    }

    /**
     * One instance is registered on both anchor and touch views, so a single remove call detaches
     * it from either.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val hint = currentHint
        if (hint == null) {
            hintBubble.hide()
            return@OnGlobalLayoutListener
        }
        refreshPopup(hint)
    }

    private val tutorialPassedKey = "$tutorialId: tutorial_passed"

    fun setOutsideTouchable(outsideTouchable: Boolean) {
        this.outsideTouchable = outsideTouchable
    }

    fun resetTutorialPassed() {
        MagicPreferencesV2.getInstance().putBoolean(preferenceTag, tutorialPassedKey, false)
    }

    fun setOverlayEnabled(enabled: Boolean) {
        overlayEnabled = enabled
    }

    fun startShowingHints(onFirstHintShown: () -> Unit = { }, onHintDismissed: () -> Unit = { }) {
        // Runs later on the main looper; nothing happens if the flag is already set or a hint is
        // current.
        handler.post {
            if (!isTutorialPassed() && currentHint == null) {
                this@ViewHintManager.onHintDismissed = onHintDismissed
                updatePopupOutsideTouchable()
                showOverlay()
                showNextHint()
                onFirstHintShown()
            }
        }
    }

    /**
     * Returns this, so calls can be chained into startShowingHints.
     */
    fun enqueue(vararg viewHints: ViewHint) = apply {
        pendingHints.addAll(viewHints)
    }

    fun registerLayoutListeners() {
        currentHint?.anchorView?.viewTreeObserver
            ?.addOnGlobalLayoutListener(globalLayoutListener)

        currentHint?.touchEventsView?.viewTreeObserver
            ?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun resumeLayoutListeners() {
        val hint = currentHint ?: return
        // A showing bubble is taken to mean the listeners are already attached, so they are not
        // added a second time.
        if (hintBubble.isShowing) return

        hintBubble.show()
        hintBubble.update()

        hint.anchorView.viewTreeObserver
            .addOnGlobalLayoutListener(globalLayoutListener)

        hint.touchEventsView.viewTreeObserver
            .addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun dismissCurrentHint() {
        val hint = currentHint ?: return
        val anchor = hint.anchorView
        val touch = hint.touchEventsView

        anchor.setOnTouchListener(null)
        anchor.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)

        touch.setOnTouchListener(null)
        touch.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)

        hintBubble.dismiss()
        currentHint = null
    }

    fun finishTutorial() {
        // Remaining steps are dropped and the flag is saved, so startShowingHints stays inert
        // until resetTutorialPassed.
        pendingHints.clear()
        markTutorialPassed()
        dismissCurrentHint()
        hideOverlay()
    }

    fun changeAnchor(newAnchorView: View) {
        val hint = currentHint ?: return
        // Dismissing here moves the hint, so the listener that advances the tutorial is removed.
        hintBubble.setOnDismissListener(null)
        dismissCurrentHint()
        hint.replaceAnchorView(newAnchorView)
        // The hint is appended after any steps still pending. startShowingHints then runs with
        // default callbacks, which replace the stored onHintDismissed with an empty one.
        pendingHints.add(hint)
        startShowingHints()
    }

    private fun markTutorialPassed() {
        MagicPreferencesV2.getInstance().putBoolean(preferenceTag, tutorialPassedKey, true)
    }

    private fun isTutorialPassed(): Boolean {
        return MagicPreferencesV2.getInstance().getBoolean(
                preferenceTag,
                tutorialPassedKey,
                false
        )
    }

    private fun updatePopupOutsideTouchable() {
        hintBubble.apply {
            this@apply.isOutsideTouchable = this@ViewHintManager.outsideTouchable
            update()
        }
    }

    private fun showOverlay() {
        if (!overlayEnabled) return

        overlayView?.let {
            it.visibility = View.VISIBLE
            it.bringToFront()
            it.setOnClickListener { view -> onOverlayClicked(view) }
        }

        hintBubble.isOutsideTouchable = outsideTouchable
    }

    private fun onOverlayClicked(view: View) {
        // Consumes clicks so they don't reach the views beneath the overlay.
    }

    private fun hideOverlay() {
        if (!overlayEnabled) return

        overlayView?.let {
            it.visibility = View.GONE
            it.setOnClickListener(null)
        }
    }

    private fun setDismissListener(popup: HintBubble) {
        popup.setOnDismissListener {
            onBubbleDismissed()
        }
    }

    private fun attachTouchListener(popup: HintBubble, hint: ViewHint) {
        val touchView = hint.touchEventsView.apply {
            bringToFront()
        }

        touchView.setOnTouchListener { view, event ->
            val action = event.action

            // A matching action closes the bubble, removes this listener and the layout listener,
            // and raises the overlay above the touch view before advancing.
            if (action in hint.motionEventActions) {
                popup.dismiss()

                touchView.setOnTouchListener(null)
                touchView.viewTreeObserver
                    .removeOnGlobalLayoutListener(globalLayoutListener)

                overlayView?.bringToFront()

                showNextHint()
            } else if (action == MotionEvent.ACTION_UP && !view.isClickable) {
                view.performClick()
            }

            // Returning false leaves the event to the view's own handling, so the underlying
            // control still reacts.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun resolveTargetView(hint: ViewHint): View {

        if (!hint.isChildTarget) {
            return hint.anchorView
        }

        // A child target requires anchorView to be a ViewGroup; otherwise the !! throws
        // NullPointerException.
        val parent = (hint.anchorView as? ViewGroup)!!
        val child = parent.getChildAt(hint.childIndex)

        if (hint.isClearOnDismiss) {
            val hintDismissed = Ref.BooleanRef()
            // Deferred through the child's queue. The shared flag links the child listeners to the
            // dismiss listener set there.
            child.post {
                attachChildTouchListeners(parent, hintDismissed)
            }
        }

        return child
    }

    private fun attachChildTouchListeners(
            parent: ViewGroup,
            hintDismissed: Ref.BooleanRef
    ) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Stops at the first child that isn't shown, so children after it are left touchable.
            if (!child.isShown) break

            // Blocks touches on the children until the hint bubble has been dismissed.
            child.setOnTouchListener { view, _ ->
                if (hintDismissed.element) {
                    view.setOnTouchListener(null)
                    return@setOnTouchListener false
                }
                true
            }
        }

        // Replaces the listener from setDismissListener and removes itself so it fires once.
        // Dismissal advances the tutorial here only when outsideTouchable.
        hintBubble.setOnDismissListener {
            hintDismissed.element = true
            hintBubble.setOnDismissListener(null)
            if (outsideTouchable) onBubbleDismissed()
        }
    }

    private fun refreshPopup(hint: ViewHint) {
        val touch = hint.touchEventsView
        // isShown is also false when an ancestor is hidden, so the bubble hides along with its
        // target's screen.
        if (!touch.isShown || touch.visibility != View.VISIBLE) {
            hintBubble.hide()
            return
        }

        // Re-anchors to the current hint's anchorView, not to a child target chosen in showHint.
        currentHint?.let {
            hintBubble.showAnchored(it.anchorView, it.offsetX, it.offsetY)
            hintBubble.update()
        }

        hintBubble.show()
    }

    private fun showNextHint() {
        if (currentHint != null) {
            onHintDismissed.invoke()
        }

        if (pendingHints.isEmpty()) {
            finishTutorial()
            return
        }

        // Safe because of the empty check above; remove() takes the head.
        val next = pendingHints.remove()
        currentHint = next

        hintBubble.setBubbleSize(next.width, next.height)
        hintBubble.setMessage(next.message)
        hintBubble.setPointerLocation(next.pointerLocation)

        val anchor = next.anchorView

        // Deferred to the anchor's message queue, so showHint runs after this call returns.
        anchor.post {
            showHint(next)
        }
    }

    private fun showHint(hint: ViewHint) {
        hint.touchEventsView.viewTreeObserver
            .addOnGlobalLayoutListener(globalLayoutListener)

        if (outsideTouchable) {
            setDismissListener(hintBubble)
        } else {
            attachTouchListener(hintBubble, hint)
        }

        val targetView = resolveTargetView(hint)

        // An invisible target gets no bubble now; a later layout pass may show it through
        // refreshPopup once the touch view is visible.
        if (targetView.visibility == View.VISIBLE) {
            hintBubble.showAnchored(
                    targetView,
                    hint.offsetX,
                    hint.offsetY
            )
        }
    }

    private fun onBubbleDismissed() {
        // Detaches the listener from the finished hint's touch view so its layouts no longer move
        // the bubble, then advances.
        currentHint?.touchEventsView?.viewTreeObserver
            ?.removeOnGlobalLayoutListener(globalLayoutListener)

        showNextHint()
    }
}
