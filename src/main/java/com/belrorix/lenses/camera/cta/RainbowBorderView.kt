/*
 * Draws a rounded-rectangle outline whose stroke is filled with a multi-color linear gradient that
 * can be shifted horizontally. The stroke width, corner radius and gradient layer height are read
 * once from XML attributes. The gradient layer width is derived from the layer height. On each
 * draw, the outline rectangle is recomputed only when the size changes, and the shader is
 * translated by gradientOffset before the rounded rectangle is drawn.
 */
package com.belrorix.lenses.camera.cta

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.belrorix.lenses.core.camera.R

/**
 * Rainbow border view.
 */
class RainbowBorderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The number of colors in the rainbow gradient must equal the number of its positions.
     */
    private val gradientColors = intArrayOf(
        -7380567,
        -902057,
        -625091,
        -348381,
        -141040,
        -68860,
        -196864,
        -1969135,
        -4396506,
        -7676861,
        -11875481,
        -16599152,
        -16673828,
        -16743681
    )
    /**
     * Each entry gives the stop position, from 0 to 1, of the color at the same index in
     * gradientColors.
     */
    private val gradientPositions = floatArrayOf(
        0.11f,
        0.32f,
        0.37f,
        0.44f,
        0.49f,
        0.53f,
        0.56f,
        0.6f,
        0.64f,
        0.68f,
        0.72f,
        0.75f,
        0.87f,
        0.95f
    )

    /**
     * Built lazily on first draw, after init has set the layer size. The gradient runs diagonally
     * from (0,0) to (rainbowLayerWidth, rainbowLayerHeight), and MIRROR reflects it beyond that
     * span, so any offset still has color to show.
     */
    private val gradientShader by lazy {
        LinearGradient(
            0f,
            0f,
            rainbowLayerWidth,
            rainbowLayerHeight,
            gradientColors,
            gradientPositions,
            Shader.TileMode.MIRROR
        )
    }

    /**
     * Copies strokeWidth when first accessed. Because that happens during the first draw, after
     * init, it sees the value read from XML.
     */
    private val strokePaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = this@RainbowBorderView.strokeWidth
            isAntiAlias = true
            shader = gradientShader
        }
    }

    private val borderRect: RectF = RectF()
    private val shaderMatrix: Matrix = Matrix()

    private var strokeWidth = 0f
    private var cornerRadius = 0f

    /**
     * Rainbow gradient layer size.
     */
    private var rainbowLayerHeight = 0f
    private var rainbowLayerWidth = 0f
    private var gradientLength = 0f

    /**
     * The view size last used to build borderRect, kept so the rectangle is only rebuilt when the
     * view is resized.
     */
    private var lastWidth = 0
    private var lastHeight = 0

    /**
     * Horizontal offset applied to the gradient shader.
     */
    var gradientOffset: Float = 0f

    /**
     * Without attributes, every size stays 0.
     */
    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RainbowBorderView)
            try {
                strokeWidth =
                    typedArray.getDimensionPixelOffset(
                        R.styleable.RainbowBorderView_strokeWidth, 0
                    ).toFloat()
                cornerRadius =
                    typedArray.getDimensionPixelOffset(
                        R.styleable.RainbowBorderView_cornerRadius, 0
                    ).toFloat()
                rainbowLayerHeight =
                    typedArray.getDimensionPixelOffset(
                        R.styleable.RainbowBorderView_rainbowLayerHeight, 0
                    ).toFloat()
                // The width is a fixed multiple of the height: for example, a layer height of
                // 100px gives a width of 173.2px and a gradient length of 519.6px.
                rainbowLayerWidth = 1.732f * rainbowLayerHeight
                gradientLength = 3f * rainbowLayerWidth
            } finally {
                // Recycled in finally, so it is released even if reading an attribute throws.
                typedArray.recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (lastWidth != width || lastHeight != height) {
            borderRect.left = 0f
            borderRect.top = 0f
            borderRect.right = width.toFloat()
            borderRect.bottom = height.toFloat()

            // A stroke is centered on its path, so insetting by half the stroke keeps the whole
            // stroke inside the view. For example, a 200×100 view with a 4px stroke gives a
            // rectangle of (2, 2, 198, 98).
            borderRect.inset(strokeWidth / 2f, strokeWidth / 2f)

            lastWidth = width
            lastHeight = height
        }

        // The translation is reapplied on every draw, so a new gradientOffset shows on the next
        // draw. Setting the offset does not itself request a redraw.
        shaderMatrix.setTranslate(gradientOffset, 0f)
        gradientShader.setLocalMatrix(shaderMatrix)
        canvas.drawRoundRect(borderRect, cornerRadius, cornerRadius, strokePaint)
        super.onDraw(canvas)
    }
}
