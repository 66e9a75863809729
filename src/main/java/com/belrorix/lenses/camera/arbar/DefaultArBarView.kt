/*
 * Shows the AR bar: four item views with an underline that slides and stretches beneath whichever
 * item the incoming view model selects. accept() is the single entry point for state. A toggle
 * state makes the bar visible, fades the items in and updates the explorer badge; a scan, lenses,
 * explorer or create state moves the underline; an empty holder collapses it and fades the items
 * out. A lazily created spring is driven toward 0 on show and 1 on hide. Clicks on the four items
 * are mapped to actions and merged into the stream returned by itemStream().
 */
package com.belrorix.lenses.camera.arbar

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem
import com.belrorix.lenses.core.camera.R
import unnamed.ArBarAction
import unnamed.ArBarViewModel
import unnamed.CreateClickMapper
import unnamed.CreateState
import unnamed.EmptyHolder
import unnamed.ExplorerClickMapper
import unnamed.ExplorerState
import unnamed.FeatureOwner
import unnamed.IdentityFunction
import unnamed.ItemSource
import unnamed.LensesClickMapper
import unnamed.LensesState
import unnamed.ObjectChecks
import unnamed.Observable2
import unnamed.ScanClickMapper
import unnamed.ScanState
import unnamed.StreamSource
import unnamed.ToggleState
import unnamed.ViewStreams

class DefaultArBarView(context: Context, attrs: AttributeSet?, attributeSetId: Int) : FrameLayout(context, attrs, attributeSetId), ItemSource {
    /**
     * Assigned in onFinishInflate; accept, showItems and hideItems must not run before inflation
     * completes.
     */
    lateinit var createItem: DefaultArBarItemView
    lateinit var scanItem: DefaultArBarItemView
    lateinit var lensesItem: DefaultArBarItemView
    lateinit var explorerItem: DefaultArBarItemView
    lateinit var underline: View

    /**
     * Guards the show transition so repeated toggle states don't replay the fade-in.
     */
    var shown: Boolean = false
    /**
     * Created on first show and reused; while null, hideItems skips the spring.
     */
    var spring: Spring? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Returns the translationX that centres view in this bar. Example: bar width 400, view left 20
     * and width 100 gives 200 - 20 - 50 = 130.
     */
    private fun getCenterOffset(view: View): Float {
        val centerX: Float = width / 2.0f
        val offsetRect: Rect = Rect()
        view.getDrawingRect(offsetRect)
        offsetDescendantRectToMyCoords(view, offsetRect)
        return centerX - offsetRect.left - view.width / 2.0f
    }

    override fun accept(model: Any) {
        val viewModel = model as ArBarViewModel
        StringBuilder("accept, viewModel=").append(viewModel)
        // Only a ToggleState counts as showing; any other model skips the show and badge steps.
        val showing: Boolean = viewModel is ToggleState

        if (showing && !shown) {
            if (spring == null) {
                spring = springSystem.createSpring()
                // Tension 230, friction 20; starting at 1.0 gives showItems' end value of 0 a
                // distance to travel.
                spring!!.setSpringConfig(SpringConfig(230.0, 20.0))
                spring!!.setCurrentValue(1.0)
                spring!!.addListener(springListener)
            }

            shown = true
            setVisibility(View.VISIBLE)
            // Parks the underline at the bar centre before a selection moves it.
            underline.setTranslationX(getCenterOffset(underline))

            showItems()
        }

        if (showing) {
            val selected: Boolean = (viewModel as ToggleState).isEnabled()

            // Swaps the icon only when the badge state changes; enabled true while badged is false
            // selects badgedIconRes.
            if (explorerItem.badged != selected) {
                explorerItem.icon.setImageResource(if (selected) explorerItem.badgedIconRes else explorerItem.iconRes)
                explorerItem.badged = selected
            }
        }

        val item: DefaultArBarItemView
        if (viewModel is ScanState) {
            item = scanItem
        } else if (viewModel is LensesState) {
            item = lensesItem
        } else if (viewModel is ExplorerState) {
            item = explorerItem
        } else if (viewModel is CreateState) {
            item = createItem
        } else if (viewModel is EmptyHolder) {
            // Collapses the underline to zero width at the centre and fades the items; visibility
            // is left as it was.
            this.shown = false
            underline.animate().scaleX(0.0f).translationX(getCenterOffset(underline))
            hideItems()
            return
        } else {
            // Unrecognised models change nothing beyond the show and badge steps above.
            return
        }

        // Takes the selected item's description for accessibility.
        setContentDescription(item.contentDescription)

        // Stretches the underline to the selected title's width and moves it beneath it.
        val titleView: View = item.title
        val offsetRect: Rect = Rect()
        titleView.getDrawingRect(offsetRect)
        offsetDescendantRectToMyCoords(titleView, offsetRect)
        // Scaling pivots on the underline's centre, so translation adds half the extra width.
        // Example with the underline laid out at left 0: title left 100, width 80, underline width
        // 40 gives scale 2 and translation 100 + 1 * 40 / 2 = 120, putting the scaled line's left
        // edge at 100.
        val scaleFactor: Float = titleView.width.toFloat() / underline.width
        val translationX: Float = offsetRect.left + ((scaleFactor - 1.0f) * underline.width / 2.0f)
        underline.animate().scaleX(scaleFactor).translationX(translationX)
    }

    private fun showItems() {
        // Every item restarts from transparent so the fade always runs from 0 to 1.
        for (item: DefaultArBarItemView in listOf(createItem, scanItem, lensesItem, explorerItem)) {
            item.setAlpha(0.0f)
            item.animate().alpha(1.0f)
        }

        if (spring != null) {
            // Detaches endListener so it only observes motion toward the hidden value.
            spring!!.removeListener(endListener)
            spring!!.setEndValue(0.0)
        }
    }

    private fun hideItems() {
        val itemAnimations = mutableListOf<ViewPropertyAnimator>()
        for (item: DefaultArBarItemView in listOf(createItem, scanItem, lensesItem, explorerItem)) {
            itemAnimations.add(item.animate().alpha(0.0f))
        }

        if (spring != null) {
            // endListener is attached just for the motion toward 1.0 and removed again on the next
            // show.
            spring!!.addListener(endListener)
            spring!!.setEndValue(1.0)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        createItem = findViewById(R.id.lenses_ar_bar_create)
        scanItem = findViewById(R.id.lenses_ar_bar_scan)
        lensesItem = findViewById(R.id.lenses_ar_bar_browse)
        explorerItem = findViewById(R.id.lenses_ar_bar_explorer)
        underline = findViewById(R.id.lenses_ar_bar_selector)
    }

    /**
     * The merged stream carries the values produced by the four click mappers, cast to
     * ArBarAction.
     */
    override fun itemStream(): Observable2<ArBarAction> {
        return stateStream as Observable2<ArBarAction>
    }

    /**
     * Lazy, so no spring system exists until the bar is first shown.
     */
    val springSystem by lazy {
        SpringSystem.create()
    }

    val springListener: ArBarSpringListener = ArBarSpringListener()

    val endListener: ArBarEndListener = ArBarEndListener()

    /**
     * Lazy because the item views exist only after onFinishInflate; the first itemStream call must
     * come after inflation.
     */
    val stateStream by lazy {
        // Each item's focus stream is mapped to that item's action.
        val observable1: Observable2<*> = ViewStreams.focusStream(scanItem).map(ScanClickMapper.INSTANCE)
        val observable2: Observable2<*> = ViewStreams.focusStream(lensesItem).map(LensesClickMapper.INSTANCE)
        val observable3: Observable2<*> = ViewStreams.focusStream(explorerItem).map(ExplorerClickMapper.INSTANCE)
        val observable4: Observable2<*> = ViewStreams.focusStream(createItem).map(CreateClickMapper.INSTANCE)

        ObjectChecks.requireNonNull(observable1, "source1 is null")
        ObjectChecks.requireNonNull(observable2, "source2 is null")
        ObjectChecks.requireNonNull(observable3, "source3 is null")
        ObjectChecks.requireNonNull(observable4, "source4 is null")

        // Merges the four click streams.
        val merged = Observable2.fromArray(*arrayOf<StreamSource<*>>(observable1, observable2, observable3, observable4)).flatMap(IdentityFunction.INSTANCE, 4)
        FeatureOwner.DALMENIX
        merged
    }

}
