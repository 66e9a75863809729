/*
 * A horizontal carousel built on RecyclerView that tracks one selected position and scrolls to it.
 * Item spacing and width come from XML attributes. Whenever the width changes, a
 * SpacingItemDecoration sized from them is rebuilt and the view jumps back to the selected
 * position. Selection changes swap which item view is exposed to accessibility and are published
 * on eventRelay. The layoutCallback transformer runs after every layout, and the pre-draw listener
 * is registered only while the view is attached.
 */
package com.belrorix.lenses.camera.carousel

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.AbstractTransformer
import com.belrorix.camerakit.internal.CarouselAccessibilityDelegate
import com.belrorix.camerakit.internal.CarouselOffsetCalculator
import com.belrorix.camerakit.internal.CarouselPreDrawListener
import com.belrorix.camerakit.internal.CarouselScrollRunnable
import com.belrorix.camerakit.internal.CarouselViewAttachAction
import com.belrorix.camerakit.internal.DefaultTransformer
import com.belrorix.camerakit.internal.FloatPair
import com.belrorix.camerakit.internal.PublishSubject3
import com.belrorix.camerakit.internal.SnapToPositionScrollListener
import com.belrorix.camerakit.internal.SpacingItemDecoration

class CarouselListView : RecyclerView {

    private val eventRelay = PublishSubject3.create<FloatPair>()

    private val layoutManager: SmoothScrollerLinearLayoutManager

    /**
     * Starts as NO_POSITION, so scrollToIndex returns early until a position has been selected.
     */
    private var selectedPosition = NO_POSITION

    private var pendingScroll: Runnable? = null

    private var itemSpacing = DEFAULT_OFFSET

    private var itemWidth = DEFAULT_OFFSET

    private val preDrawListener = CarouselPreDrawListener(this)

    private val visibleRect = Rect()

    private var viewWidth = DEFAULT_OFFSET

    private var offsetDecoration: SpacingItemDecoration? = null

    private var layoutCallback: AbstractTransformer = DefaultTransformer.instance

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.CarouselListView)
            // Both attributes default to 0 when missing. recycle runs in finally, so the
            // TypedArray is released even if a read throws.
            try {
                itemSpacing = typedArray.getDimensionPixelOffset(
                    R.styleable.CarouselListView_itemSpacing, DEFAULT_OFFSET
                )
                itemWidth = typedArray.getDimensionPixelOffset(
                    R.styleable.CarouselListView_itemWidth, DEFAULT_OFFSET
                )
            } finally {
                typedArray.recycle()
            }
        }
        layoutManager =
            SmoothScrollerLinearLayoutManager(this.context, CarouselOffsetCalculator(this))
        setLayoutManager(layoutManager)
        k(SnapToPositionScrollListener(CarouselViewAttachAction(this)))
        setAccessibilityDelegateCompat(CarouselAccessibilityDelegate(this))
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        // A null item animator turns off RecyclerView's add, remove and change animations.
        itemAnimator = null
    }

    fun setSnapping(isAutoSnapToInitialPosition: Boolean, updateScroll: Boolean) {
        layoutManager.snappingEnabled = isAutoSnapToInitialPosition
        if (updateScroll && !isAutoSnapToInitialPosition) {
            v1()
            layoutManager.y2(selectedPosition, 0)
        }
    }

    fun setSelectedPosition(position: Int, smoothScroll: Boolean) {
        if (selectedPosition != position) {
            // This runs only on a real change. The new item view is marked not important for
            // accessibility and the previous one is marked important again. Either lookup may find
            // nothing, hence the null-safe calls.
            W(position)?.itemView?.let { pinnedView ->
                pinnedView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            W(selectedPosition)?.itemView?.let { pinnedView ->
                pinnedView.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
            selectedPosition = position
        }
        // Emitted on every call, even when the position is unchanged, so a repeated request still
        // carries its smoothScroll flag.
        eventRelay.onNext(FloatPair(position, smoothScroll))
    }

    fun scrollToIndex(position: Int, smoothScroll: Boolean) {
        if (position == NO_POSITION) {
            return
        }
        // Drops any scroll runnable still queued from an earlier call, so only the latest request
        // runs.
        pendingScroll?.let { runnable ->
            removeCallbacks(runnable)
            pendingScroll = null
        }
        if (smoothScroll) {
            // When n0() holds, the scroll is put off to a posted CarouselScrollRunnable. It is
            // kept in pendingScroll so a later call can cancel it. Otherwise s1 is called at once.
            if (n0()) {
                pendingScroll =
                    CarouselScrollRunnable(
                        this,
                        position
                    )
                        .also(::post)
            } else {
                s1(position)
            }
        } else {
            k1(position)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        if (w != oldW) {
            if (w > 0) {
                offsetDecoration?.let(this::Z0)
                viewWidth = w
                // Shifting an empty rect makes left and right both equal the centring inset. For
                // w=1080 and itemWidth=200 that is (1080-200+1)/2 = 440 with integer division.
                val offset = Rect().apply { offset((w - itemWidth + 1) / 2, 0) }
                SpacingItemDecoration(offset, itemSpacing)
                    .also { decoration ->
                        offsetDecoration = decoration
                        g(decoration)
                    }
            }
            // Runs even when the new width is 0. It realigns to the selected position without
            // animation, or does nothing while the position is NO_POSITION.
            scrollToIndex(selectedPosition, false)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        // Removed before super, so each listener added in onAttachedToWindow is matched by one
        // removal.
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        super.onDetachedFromWindow()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        layoutCallback.transform(this)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Requested on every event, so the parent does not intercept the rest of the gesture.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.onTouchEvent(event)
    }

    fun makeVisible() {
        // Posted, so the visibility changes on a later pass of the message queue rather than
        // during the caller.
        post { applyVisibility(this, View.VISIBLE) }
    }

    companion object {

        @JvmStatic
        fun applyVisibility(carouselListView: CarouselListView, visibility: Int) {
            carouselListView.visibility = visibility
        }

        // Share of the child's area that is currently visible on screen.
        @JvmStatic
        fun computeVisibleFraction(
            carouselListView: CarouselListView,
            child: View
        ): Float {
            // Returns 0 when getGlobalVisibleRect reports that no part of the child is on screen.
            // Otherwise, a 200×100 child showing 100×100 yields 10000/20000 = 0.5. The rect is the
            // shared visibleRect field, reused on each call.
            return if (child.getGlobalVisibleRect(carouselListView.visibleRect)) {
                carouselListView.visibleRect.let { rect ->
                    (rect.width() * rect.height()).toFloat() / (child.width * child.height)
                }
            } else {
                0F
            }
        }

        const val DEFAULT_OFFSET = 0

    }

}
