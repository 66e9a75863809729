/*
 * A button that swaps its text label for a loading spinner while work is in progress. Its child
 * views are inflated into this frame on the first attach to a window only, and the inflated flag
 * stops a later re-attach from inflating them again. setLoading therefore must not be called
 * before that first attach, because label and loadingSpinner are lateinit and are assigned there.
 */
package com.belrorix.lenses.camera.carousel.bitmoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.belrorix.camerakit.R
import com.belrorix.camerakit.internal.LoadingSpinner

class BitmojiCreateButton : FrameLayout {
    private lateinit var label: TextView
    private lateinit var loadingSpinner: LoadingSpinner
    /**
     * Stays true after the first attach, so detach and re-attach cycles keep the same children.
     */
    private var inflated = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            label.visibility = GONE
            loadingSpinner.view().visibility = VISIBLE
        } else {
            label.visibility = VISIBLE
            // Hides the spinner only if its view already exists, so leaving the loading state
            // never calls view() for a spinner that was not shown.
            if (loadingSpinner.inflatedView != null) {
                loadingSpinner.view().visibility = GONE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!inflated) {
            // Passing this as the root adds the layout's children directly to this frame.
            View.inflate(context, R.layout.lenses_bitmoji_create_button_view, this)
            label = findViewById(R.id.lenses_bitmoji_create_button_label)
            loadingSpinner = LoadingSpinner(
                this,
                R.id.lenses_bitmoji_create_button_spinner_stub,
                R.id.lenses_bitmoji_create_button_spinner
            )
            inflated = true
        }
    }
}
