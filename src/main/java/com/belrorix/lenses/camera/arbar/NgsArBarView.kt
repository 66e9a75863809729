/*
 * Shows a bar of four text labels and a close icon, and turns model states into their look. After
 * inflation it binds the children by id and merges their view events into one lazily built stream,
 * which `items()` returns. `accept` takes a `HolderGroup`. A `HasToggle` shows the bar with an
 * animation the first time, then highlights the matching label. An `InitialHolderGroup` hides the
 * bar and resets the reveal. `items()` and `accept` read the child views, so they must not run
 * before `onFinishInflate`.
 */
package com.belrorix.lenses.camera.arbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.belrorix.lenses.core.camera.R
import unnamed.AlphaState
import unnamed.ArBarView
import unnamed.Browse
import unnamed.BrowseEventMapper
import unnamed.CloseEventMapper
import unnamed.Create
import unnamed.CreateEventMapper
import unnamed.EventStream
import unnamed.Explorer
import unnamed.ExplorerEventMapper
import unnamed.HasToggle
import unnamed.HolderGroup
import unnamed.InitialHolderGroup
import unnamed.ItemSource
import unnamed.LensesFeature
import unnamed.Scan
import unnamed.ScanEventMapper
import unnamed.ViewEvents

class NgsArBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0), ArBarView,
    ItemSource {

    /**
     * These are bound in `onFinishInflate`; reading them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var create: TextView
    private lateinit var scan: TextView
    private lateinit var close: AppCompatImageView
    private lateinit var browse: TextView
    private lateinit var explorer: TextView
    /**
     * Both colors stay 0 (transparent) when no attributes are given, because `init` only reads
     * them if `attrs` is non-null.
     */
    @ColorInt private var unselectedTextColor: Int = 0
    @ColorInt private var selectedTextColor: Int = 0
    /**
     * This is the alpha for unselected labels, which `onAlphaChanged` can replace. For example, an
     * `AlphaState` value of 0.4 dims those labels to 40%.
     */
    private var unselectedAlpha = 0.6f
    /**
     * This is true from the first `HasToggle` until the next `InitialHolderGroup`, and it stops
     * the reveal animation from repeating.
     */
    private var revealed = false
    private var revealOffsetY = 0f

    override fun onFinishInflate() {
        super.onFinishInflate()
        create = findViewById(R.id.lenses_ar_bar_create)
        scan = findViewById(R.id.lenses_ar_bar_scan)
        close = findViewById(R.id.lenses_ar_bar_close)
        browse = findViewById(R.id.lenses_ar_bar_browse)
        explorer = findViewById(R.id.lenses_ar_bar_explorer)
    }

    /**
     * The stream is built on first access and cached, so every `items()` call returns the same
     * stream. Each child's events go through their own mapper before the merge.
     */
    private val actions by lazy {
        val events = EventStream.merge(
            ViewEvents.from(scan).map(ScanEventMapper),
            ViewEvents.from(browse).map(BrowseEventMapper),
            ViewEvents.from(explorer).map(ExplorerEventMapper),
            ViewEvents.from(create).map(CreateEventMapper),
            ViewEvents.from(close).map(CloseEventMapper)
        )
        val feature = LensesFeature.DALMENIX
        events
    }

    init {
        if (attrs != null) {
            with(context.obtainStyledAttributes(attrs, R.styleable.NgsArBarView)) {
                try {
                    unselectedTextColor = getColor(
                        R.styleable.NgsArBarView_unselectedLabelColor,
                        Color.TRANSPARENT
                    )
                    selectedTextColor =
                        getColor(R.styleable.NgsArBarView_selectedLabelColor, Color.TRANSPARENT)
                    // Items start at this pixel offset during the reveal and slide up to 0.
                    revealOffsetY = resources.getDimensionPixelOffset(
                        R.dimen.lenses_camera_ar_bar_item_view_translation_y_ngs
                    ).toFloat()
                } finally {
                    // The `finally` block recycles the `TypedArray` even if a read throws.
                    recycle()
                }
            }
        }
    }

    override fun items() = actions

    override fun accept(o: Any) {
        // Any other type makes this cast throw `ClassCastException`.
        val viewModel = o as HolderGroup
        StringBuilder("accept, viewModel=").append(viewModel)
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (viewModel) {
            is HasToggle -> {
                explorer.isActivated = viewModel.isEnabled
                explorer.contentDescription =
                    if (viewModel.isEnabled) "badged=true" else "badged=false"
                if (!revealed) {
                    revealed = true
                    visibility = VISIBLE
                    val revealedToggle = getButtonFor(viewModel)
                    // Fade in and slide up to the resting position
                    for (button in
                    arrayOf(create, scan, browse, explorer)) {
                        button.alpha = 0f
                        button.translationY = revealOffsetY
                        // With `unselectedAlpha` at 0.6, the matching label fades from 0 to 1 and
                        // the other three fade from 0 to 0.6. All four slide from `revealOffsetY`
                        // to 0.
                        button.animate().alpha(
                            if (button == revealedToggle) {
                                1f
                            } else {
                                unselectedAlpha
                            }
                        ).translationY(
                            0f
                        )
                    }

                    // The close icon is not a toggle, so it always animates to full opacity.
                    close.alpha = 0f
                    close.translationY = revealOffsetY
                    close.animate().alpha(1f).translationY(0f)
                }
            }
        }
        @Suppress("NON_EXHAUSTIVE_WHEN")
        when (viewModel) {
            is HasToggle -> {
                val selectedToggle = getButtonFor(viewModel)
                // The bar's accessibility description follows the selected label.
                contentDescription = selectedToggle.contentDescription
                for (button in
                arrayOf(create, scan, browse, explorer)) {
                    // All labels are reset first and only then is one highlighted, so just one
                    // label ends up selected.
                    button.isSelected = false
                    button.alpha = unselectedAlpha
                    button.setTextColor(unselectedTextColor)
                }
                selectedToggle.isSelected = true
                selectedToggle.alpha = 1f
                selectedToggle.setTextColor(selectedTextColor)
            }
            is InitialHolderGroup -> {
                // Clearing the flag lets the next `HasToggle` play the reveal again.
                revealed = false
                visibility = INVISIBLE
            }
        }
    }

    /**
     * A null value keeps the current alpha. A new value only shows on labels that a later `accept`
     * call styles.
     */
    override fun onAlphaChanged(o: Any) {
        (o as AlphaState).value?.let { unselectedAlpha = it.toFloat() }
    }

    /**
     * Picks the label view that belongs to the toggle's type.
     */
    private fun getButtonFor(viewModel: HasToggle) = when (viewModel) {
        is Create -> create
        is Scan -> scan
        is Browse -> browse
        is Explorer -> explorer
    }
}
