/*
 * Draws a text label centred on a coloured shape, with an optional outer and inner outline, as a
 * ShapeDrawable. A fluent TextDrawableBuilder collects the shape, colours, sizes and font
 * settings, then passes itself to the private constructor. The constructor copies them into fields
 * and sets up one paint each for the text, the outer border and the inner border. At draw time the
 * base class first fills the shape with the main colour, then drawShape paints the outlines over
 * it, and the text is drawn last so it stays on top. A width, height or font size of -1 means the
 * value follows the current bounds.
 */
package com.peldador.android.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * This class encapsulates the details for a basic Drawable Shape.
 *
 * A shape can be formed with the {@link Builder}
 */
public class TextDrawable extends ShapeDrawable {

    /*
     * Stores the attributes of the TextDrawable
     */
    private final float borderWidth;
    private final String text;
    private final int color;
    private final int borderColor;
    /**
     * A value of -1 (the builder default) makes draw use the bounds height and makes
     * getIntrinsicHeight report no intrinsic size; width below works the same way.
     */
    private final int height;
    private final int width;
    private final float cornerRadius;
    private final Paint borderPaint;
    private final Paint textPaint;
    private final RectShape shape;
    private final Paint innerBorderPaint;
    private final float innerRadius;
    /**
     * Only buildDualCircles sets this; otherwise it stays null, and the inner width of 0 and
     * unfilled flag keep draw from ever passing it to drawShape.
     */
    private RectShape innerShape;
    private int innerColor;
    private float innerBorderWidth;
    private boolean filled;
    private boolean innerFilled = false;

    /**
     * Negative means draw derives the size from the space available; see draw.
     */
    private final int fontSize;

    /**
     * The properties of the text drawable are initiated in the builder
     */
    private TextDrawable(TextDrawableBuilder builder) {

        // The base class gets the same shape object as the outer-border drawing, so the background
        // fill and the outline match.
        super(builder.shape);

        // shape properties
        shape = builder.shape;
        height = builder.height;
        width = builder.width;
        cornerRadius = builder.cornerRadius;
        filled = builder.filled;
        innerShape = builder.innerShape;
        innerColor = builder.innerColor;
        innerBorderWidth = builder.innerBorderWidth;
        innerRadius = builder.innerRadius;

        innerFilled = builder.innerFilled;

        // text and color
        text = builder.upperCase ? builder.text.toUpperCase() : builder.text;
        color = builder.color;

        // text paint settings
        fontSize = builder.fontSize;
        textPaint = new Paint();
        textPaint.setColor(builder.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(builder.borderWidth);

        // border paint settings
        borderColor = builder.borderColor;
        borderWidth = builder.borderWidth;
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        // A filled border paints the whole shape in borderColor over the background; otherwise
        // only a stroke of borderWidth is drawn.
        borderPaint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);

        // Inner border paint
        innerBorderPaint = new Paint();
        innerBorderPaint.setAntiAlias(true);
        innerBorderPaint.setColor(innerColor);
        innerBorderPaint.setStyle(innerFilled ? Paint.Style.FILL : Paint.Style.STROKE);
        innerBorderPaint.setStrokeWidth(innerBorderWidth);


        // drawable paint color
        Paint paint = getPaint();
        // This is the ShapeDrawable's own paint, so the main colour is what super.draw fills the
        // shape with.
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        // The background is drawn first; the outlines and text below are layered over it in that
        // order.
        super.draw(canvas);

        Rect r = getBounds();

        // draw the outer border
        if (borderWidth > 0 || filled) {
            // With the default width of 0 and filled false, no outer border is drawn at all.
            drawShape(canvas, shape, cornerRadius, borderWidth, borderPaint);
        }

        // draw the inner border
        if (innerBorderWidth > 0 || innerFilled) {
            drawShape(canvas, innerShape, innerRadius, innerBorderWidth, innerBorderPaint);
        }


        // draw text
        int count = canvas.save();
        canvas.translate(r.left, r.top);
        // Locals shadow the fields so that a -1 setting falls back to the bounds for this frame
        // only.
        int width = this.width < 0 ? r.width() : this.width;
        int height = this.height < 0 ? r.height() : this.height;
        // When no size is set, the font is half the shorter side, for example bounds of 80 by 100
        // give a size of 40.
        int fontSize = this.fontSize < 0 ? (Math.min(width, height) / 2) : this.fontSize;
        textPaint.setTextSize(fontSize);
        // ascent is negative and descent positive, so subtracting their average moves the baseline
        // down to centre the glyphs vertically, for example height 100 with ascent -30 and descent
        // 8 gives 50 - (-22 / 2) = 61.
        canvas.drawText(text, width / 2, height / 2 - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    /**
     * Strokes are centred on the path, so the bounds are shrunk by half the stroke width to keep
     * the line inside them; for example, bounds 0 to 100 with width 4 become 2 to 98 and the
     * stroke still covers 0 to 100. Circles use the given radius around the centre; ovals and
     * rectangles fill the inset rect.
     */
    private void drawShape(Canvas canvas, RectShape shape, float radius, float borderWidth, Paint paint) {
        RectF dimRect = new RectF(this.getBounds());
        float inset = borderWidth / 2;
        dimRect.inset(inset, inset);
        // CircleShape must be tested before the other types, since it is held as a RectShape and
        // would otherwise fall through to drawRect.
        if (shape instanceof CircleShape) {
            canvas.drawCircle(dimRect.centerX(), dimRect.centerY(), radius, paint);
        } else if (shape instanceof OvalShape) {
            canvas.drawOval(dimRect, paint);
        } else if (shape instanceof RoundRectShape) {
            canvas.drawRoundRect(dimRect, radius, radius, paint);
        } else {
            canvas.drawRect(dimRect, paint);
        }
    }

    /**
     * Alpha and the colour filter below reach only the text paint; the background and border
     * paints keep their own settings.
     */
    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        textPaint.setColorFilter(cf);
    }

    /*
     * (non-Javadoc)
     *
     * @see android.graphics.drawable.Drawable#getOpacity()
     */
    @Override
    public int getOpacity() {
        // TRANSLUCENT tells the framework the drawable may contain transparent pixels, so views
        // behind it are still drawn.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Returns -1 unless width was configured, which Drawable treats as having no intrinsic width.
     */
    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    /**
     * Starts a chain at the shape stage, where beginConfig switches to the property setters and
     * endConfig returns.
     */
    public static ShapeBuilder builder() {
        return new TextDrawableBuilder();
    }

    /**
     * A builder for creating a TextDrawable
     */
    public static class TextDrawableBuilder implements Builder, PropertyBuilder, ShapeBuilder {

        /**
         * the common attributes
         */
        private String text = "";
        private int color = Color.GRAY;
        public int textColor = Color.WHITE;
        public int borderColor = Color.TRANSPARENT;
        private float borderWidth = 0;
        private int innerColor = Color.TRANSPARENT;
        private float innerBorderWidth = 0;
        private boolean innerFilled = false;
        private boolean filled = false;
        private int width = -1;
        private int height = -1;
        private RectShape shape = new RectShape();
        private Typeface typeface = Typeface.DEFAULT;
        private int fontSize = -1;
        private boolean bold = false;
        private boolean upperCase = false;

        /**
         * radii of the corners
         */
        public float cornerRadius;
        private float innerRadius;

        /**
         * The builder keeps its state after build, so a reused builder carries every earlier
         * setting into the next drawable.
         */
        private RectShape innerShape;

        /**
         * Instances come only from TextDrawable.builder().
         */
        private TextDrawableBuilder() {
        }

        public PropertyBuilder width(int width) {
            this.width = width;
            return this;
        }

        public PropertyBuilder height(int height) {
            this.height = height;
            return this;
        }

        public PropertyBuilder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public PropertyBuilder borderColor(int borderColor) {
            this.borderColor = borderColor;
            return this;
        }

        public PropertyBuilder withBorder(float width) {
            this.borderWidth = width;
            return this;
        }

        public PropertyBuilder filled(boolean filled) {
            this.filled = filled;
            return this;
        }

        public PropertyBuilder useFont(Typeface font) {
            this.typeface = font;
            return this;
        }

        public PropertyBuilder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public PropertyBuilder setBold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public PropertyBuilder toUpperCase() {
            this.upperCase = true;
            return this;
        }

        public Builder rect() {
            shape = new RectShape();
            return this;
        }

        public Builder round() {
            shape = new OvalShape();
            return this;
        }

        public Builder circle() {
            shape = new CircleShape();
            return this;
        }

        /**
         * RoundRectShape takes eight values, an x and y radius for each of the four corners, so
         * every corner gets the same rounding; the radius is also stored for drawShape's
         * drawRoundRect.
         */
        public Builder roundRect(int radius) {
            cornerRadius = radius;
            final float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
            shape = new RoundRectShape(radii, null, null);
            return this;
        }

        public TextDrawable buildRect(String text, int color) {
            rect();
            return build(text, color);
        }

        public TextDrawable buildRoundRect(String text, int color, int radius) {
            roundRect(radius);
            return build(text, color);
        }

        public TextDrawable buildRound(String text, int color) {
            round();
            return build(text, color);
        }

        /**
         * Both arrays need at least two entries: index 1 configures the outer circle and index 0
         * the inner one. The outer outline uses borderColor and borderWidth set through the
         * property stage, while the inner outline uses the colour and width passed here.
         */
        public TextDrawable buildDualCircles(String text, int color, final int innerColor,
                                             final float innerBorderWidth,
                                             final float[] radii,
                                             final boolean[] filled) {
            // create the circles first
            circle();
            innerShape = new CircleShape();
            cornerRadius = radii[1];
            innerRadius = radii[0];
            this.filled = filled[1];
            this.innerFilled = filled[0];
            this.innerColor = innerColor;
            this.innerBorderWidth = innerBorderWidth;
            return build(text, color);
        }

        /**
         * Each call creates a new drawable from the builder's current fields; the shape object is
         * not copied, so drawables built one after another without a new shape call share it.
         */
        public TextDrawable build(String text, int color) {
            this.color = color;
            this.text = text;
            return new TextDrawable(this);
        }

        /**
         * Both stage switches return the same builder; only the declared interface type changes,
         * limiting which methods the chain offers next.
         */
        @Override
        public PropertyBuilder beginConfig() {
            return this;
        }

        @Override
        public ShapeBuilder endConfig() {
            return this;
        }
    }

    public interface Builder {
        TextDrawable build(String text, int color);
    }

    public interface ShapeBuilder {
        PropertyBuilder beginConfig();

        Builder circle();

        Builder rect();

        Builder round();

        Builder roundRect(int radius);

        TextDrawable buildRect(String text, int color);

        TextDrawable buildRoundRect(String text, int color, int radius);

        TextDrawable buildRound(String text, int color);

        TextDrawable buildDualCircles(final String text, final int color, final int innerColor, final float width, final float[] radii, final boolean[] filled);
    }

    public interface PropertyBuilder {
        PropertyBuilder width(int width);

        PropertyBuilder height(int height);

        PropertyBuilder textColor(int color);

        PropertyBuilder withBorder(float width);

        PropertyBuilder borderColor(int color);

        PropertyBuilder filled(boolean value);

        PropertyBuilder useFont(Typeface font);

        PropertyBuilder fontSize(int size);

        PropertyBuilder setBold(boolean bold);

        PropertyBuilder toUpperCase();

        ShapeBuilder endConfig();
    }
}
