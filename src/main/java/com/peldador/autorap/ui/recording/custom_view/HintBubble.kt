/*
 * Shows a text hint in a popup window over a white speech-bubble image, drawn into a bitmap as a
 * rounded rectangle with a triangular pointer on its bottom or right edge. The bitmap takes the
 * popup's current width and height, so setBubbleSize must come before setPointerLocation. Drawing
 * also gives the text a margin on the pointer side. showAnchored derives drop-down offsets from
 * the same pointer location and size. hide and show only toggle the content's visibility, and the
 * window stays open.
 */
package com.peldador.autorap.ui.recording.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import com.peldador.autorap.R
import kotlin.math.roundToInt

@Suppress("ComplexMethod")
class HintBubble(context: Context, message: String = "") : PopupWindow(context) {

    private val bubblePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * This value decides both where the pointer is drawn and how showAnchored places the bubble.
     */
    private var pointerLocation: PointerLocation = PointerLocation.ON_THE_BOTTOM

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.control_hint_bubble, null)
        setBackgroundDrawable(null)
        setMessage(message)
        bubblePaint.color = Color.WHITE
    }

    // Read after the content view is set, since they come from its resources
    private val pointerHeight = contentView.resources.getDimensionPixelSize(R.dimen.base_8).toFloat()
    private val cornerRadius = contentView.resources.getDimensionPixelSize(R.dimen.base_6).toFloat()
    /**
     * pointerWidth is the triangle's base along the edge, and pointerHeight is its depth into the
     * bubble.
     */
    private val pointerWidth = contentView.resources.getDimensionPixelSize(R.dimen.base_13).toFloat()

    private fun createBubbleBitmap(pointerLocation: PointerLocation): Bitmap {
        // createBitmap throws for a zero width or height, so the size must already be set; each
        // call makes a new bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val bubbleCanvas = Canvas(bitmap)

        drawBubbleBackground(bubbleCanvas, pointerLocation)
        drawPointer(bubbleCanvas, pointerLocation)

        return bitmap
    }

    private fun drawPointer(hintBubbleCanvas: Canvas, pointerLocation: PointerLocation) {
        val path = Path()
        val point: PointF
        when(pointerLocation) {
            PointerLocation.ON_THE_BOTTOM -> {
                // The tip sits at the bottom center with the base pointerHeight above it: in a 200
                // by 100 bubble with a 26 wide, 16 deep pointer, the tip is at (100, 100) and the
                // base runs from (87, 84) to (113, 84).
                point = PointF(width / 2f, height.toFloat())
                path.moveTo(point.x, point.y)
                path.lineTo(point.x - pointerWidth / 2, point.y - pointerHeight)
                path.lineTo(point.x + pointerWidth / 2, point.y - pointerHeight)
                path.lineTo(point.x, point.y)
            }
            PointerLocation.ON_THE_RIGHT -> {
                // This is the same triangle turned to point right, with its tip at the middle of
                // the right edge.
                point = PointF(width.toFloat(), height / 2f)
                path.moveTo(point.x, point.y)
                path.lineTo(point.x - pointerHeight, point.y - pointerWidth / 2)
                path.lineTo(point.x - pointerHeight, point.y + pointerWidth / 2)
                path.lineTo(point.x, point.y)
            }
        }

        path.close()
        hintBubbleCanvas.drawPath(path, bubblePaint)
    }

    private fun drawBubbleBackground(hintBubbleCanvas: Canvas, pointerLocation: PointerLocation) {

        val textView = contentView.findViewById<TextView>(R.id.tvBubbleText)
        // The cast requires the text view's parent to be a FrameLayout, or it throws.
        val params = run { textView.layoutParams } as FrameLayout.LayoutParams
        val rect = when(pointerLocation) {
            PointerLocation.ON_THE_BOTTOM -> {
                // The rectangle leaves a strip pointerHeight deep for the triangle, and the margin
                // keeps the text out of that strip.
                params.bottomMargin = pointerHeight.toInt()
                RectF(0f, 0f, width.toFloat(), height - pointerHeight)
            }
            PointerLocation.ON_THE_RIGHT -> {
                params.rightMargin = pointerHeight.toInt()
                RectF(0f, 0f, width - pointerHeight, height.toFloat())
            }
        }

        hintBubbleCanvas.drawRoundRect(rect, cornerRadius, cornerRadius, bubblePaint)
    }

    fun setPointerLocation(value: PointerLocation) {
        pointerLocation = value
        val bubbleBitmap = createBubbleBitmap(pointerLocation)

        contentView
            .findViewById<ImageView>(R.id.ivBubble)
            .setImageBitmap(bubbleBitmap)
    }

    /**
     * update resizes a popup that is already showing but does not redraw the bitmap, so
     * setPointerLocation has to be called again afterwards.
     */
    fun setBubbleSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        update()
    }

    fun showAnchored(anchor: View, additionalWidthOffset: Int, additionalHeightOffset: Int) {

        val dropDownOffsets: Pair<Int, Int> = when(pointerLocation) {
            // showAsDropDown puts the popup's top left at the anchor's bottom left plus these
            // offsets, and scale is applied because width and height ignore it. For a 200 by 100
            // bubble over an 80 square anchor with no extras, x is -60 and y is -180, which
            // centers the bubble above the anchor with its tip at the anchor's top;
            // additionalWidthOffset moves it left and additionalHeightOffset moves it down.
            PointerLocation.ON_THE_BOTTOM -> {
                val xOffset = -(width / 2 - (anchor.width * anchor.scaleX).roundToInt() / 2 + additionalWidthOffset)
                val yOffset = -(height + (anchor.height * anchor.scaleY).roundToInt() - additionalHeightOffset)
                Pair(xOffset, yOffset)
            }
            PointerLocation.ON_THE_RIGHT -> {
                val xOffset = -(width / 2 +
                    (anchor.width * anchor.scaleX).roundToInt() +
                    ((anchor.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0) +
                    anchor.paddingRight -
                    ((anchor.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) -
                    anchor.paddingLeft +
                    additionalWidthOffset)
                // This centers the bubble vertically on the anchor: a 100 high bubble over an 80
                // high anchor gives -90.
                val yOffset = -(height / 2 + (anchor.height * anchor.scaleY).roundToInt() / 2 - additionalHeightOffset)
                Pair(xOffset, yOffset)
            }
        }

        // The offsets are fixed now, while the show itself waits for the anchor's message queue.
        anchor.post { showDropDownDelayed(this, anchor, dropDownOffsets) }
    }

    // Shows the bubble as a drop down of the anchor at the given offsets
    private fun showDropDownDelayed(bubble: HintBubble, anchor: View, offsetXY: Pair<Int, Int>) {
        bubble.showAsDropDown(anchor, offsetXY.first, offsetXY.second)
    }

    fun hide() {
        contentView.isVisible = false
    }

    /**
     * Reports the content's visibility, not whether the popup is showing.
     */
    fun isBubbleVisible() = contentView.isVisible

    fun setMessage(text: String) {
        contentView.findViewById<TextView>(R.id.tvBubbleText).text = text
    }

    fun show() {
        contentView.isVisible = true
    }
}
