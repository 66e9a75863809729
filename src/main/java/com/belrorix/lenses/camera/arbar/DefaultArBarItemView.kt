/*
 * A tappable item for an AR bar: it inflates an icon-and-title layout, fills them from optional
 * XML attributes, and enlarges itself while pressed. Setup happens once in init; afterwards
 * onTouchEvent runs each press and release through the shared animator field, cancelling the
 * running scale animation before starting the next.
 */
package com.belrorix.lenses.camera.arbar

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import com.belrorix.imageloading.view.SnapImageView
import com.belrorix.lenses.core.camera.R
import com.belrorix.ui.view.SnapFontTextView

class DefaultArBarItemView(context: Context, attrs: AttributeSet?, attributeSetId: Int) : FrameLayout(context, attrs, attributeSetId) {
    val icon: SnapImageView
    val title: SnapFontTextView

    var badged: Boolean = false

    /**
     * Zero means no resource was given, and the icon is then left as the layout sets it.
     */
    var iconRes: Int = 0
    var badgedIconRes: Int = 0

    /**
     * Holds the latest scale animation so the next touch phase can cancel it.
     */
    var animator: ViewPropertyAnimator? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        View.inflate(context, R.layout.lenses_camera_ar_bar_item_view, this)

        icon = findViewById(R.id.lenses_camera_ar_bar_item_icon)
        title = findViewById(R.id.lenses_camera_ar_bar_item_title)

        // Without attrs, both resource fields stay 0 and the title keeps its layout text.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DefaultArBarItemView, attributeSetId, 0)

            iconRes = typedArray.getResourceId(R.styleable.DefaultArBarItemView_arbar_icon, 0)
            badgedIconRes = typedArray.getResourceId(R.styleable.DefaultArBarItemView_arbar_icon_badged, 0)

            iconRes.takeIf { it != 0 }?.let { icon.setImageResource(it) }

            typedArray.getResourceId(R.styleable.DefaultArBarItemView_arbar_title, 0).takeIf { it != 0 }?.let {
                title.setText(it)
            }

            typedArray.recycle()
        }

        // Bold is applied whether or not attributes were supplied.
        title.setTypefaceStyle(Typeface.BOLD)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Pressing grows the item; releasing or cancelling shrinks it back, and the release clicks.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Snapping to 1.0 first makes the grow always run 1.0 to 1.2, even if a shrink was
                // still in progress.
                this.scaleX = 1.0f
                this.scaleY = 1.0f

                animator?.cancel()
                animator = this.animate().setDuration(100L).scaleX(1.2f).scaleY(1.2f)

                return true
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Snapping to 1.2 first makes the shrink always run the full 1.2 to 1.0, even if
                // the grow had not finished.
                this.scaleX = 1.2f
                this.scaleY = 1.2f

                animator?.cancel()
                animator = this.animate().setDuration(100L).scaleX(1.0f).scaleY(1.0f)

                // Cancel only shrinks; just a release clicks.
                if (event.action == MotionEvent.ACTION_UP) {
                    performClick()
                }

                return true
            }
        }

        // Any other action is reported as not handled.
        return false
    }
}
