/*
 * Draws a round record button whose look follows a State: a red circle while playing, a smaller
 * rounded red square while recording, a grey disc with a red wedge sweeping clockwise while
 * waiting, and three dots with one highlighted in red while in progress. onMeasure derives every
 * radius from the smaller side of the view and sets the measured flag. The public start methods
 * switch state, cancel the animators of other states, and animate the shape between sizes. Two
 * ObjectAnimators drive the wedge angle and the highlighted dot through the setters setToAngle and
 * setDot, and each setter redraws the view.
 */
package com.peldador.autorap.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.peldador.autorap.R;
import com.peldador.autorap.utils.LayoutUtils;

public class RecordButtonView extends View {
    private static final String TAG = RecordButtonView.class.getSimpleName();

    /**
     * Read from the styled attribute at index 1; innerRadius is radius * (1 - innerRatio), so the
     * default 0.2 puts the black hole at 80% of the outer radius.
     */
    float innerRatio;
    /**
     * Read from the styled attribute at index 0; it is taken from the radius as well, leaving room
     * between the black hole and the red record shape.
     */
    float gapRatio;

    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Rect clipBounds = new Rect();

    RectF recordRect = new RectF();
    RectF innerRect = new RectF();
    RectF outerRect = new RectF();
    /**
     * Selects which branch onDraw takes; the private setState writes it and redraws, and onMeasure
     * reads it to restore the matching shape.
     */
    public State state;

    /**
     * Built in onMeasure and reused on every frame; onDraw grows the highlighted rect and then
     * shrinks it back in place, so the size of these rects must stay stable between frames.
     */
    RectF[] dotRects = new RectF[3];

    int progressIndex;

    /**
     * currentSize is the half-side of the red record shape and currentRadius is its corner radius;
     * RecordButtonAnimation moves both, and when they are equal the shape is a circle.
     */
    int currentSize;
    int playingSize;
    int recordingSize;

    int currentRadius;
    int playingRadius;
    int recordingRadius;

    int innerRadius;
    int outerRadius;

    /**
     * Degrees of the red wedge drawn clockwise from 12 o'clock in the WAITING state; startRotation
     * moves it from 0 to 360.
     */
    float sweepAngle;
    ObjectAnimator dotAnimator;
    ObjectAnimator rotationAnimator;

    /** The setter of the "ToAngle" property that startRotation animates. */
    public void setToAngle(float angle) {
        // ObjectAnimator finds this setter by reflection from the property name "ToAngle", so
        // renaming it silently stops the wedge from animating.
        sweepAngle = angle;
        invalidate();
    }

    /** The setter of the "Dot" property that the progress animation steps. */
    public void setDot(int index) {
        // ObjectAnimator resolves the property name "Dot" to this setter by reflection, so the
        // name must stay as it is.
        progressIndex = index;
        invalidate();
    }

    boolean measured = false;

    public RecordButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.RecordButtonView);

        innerRatio = attributes.getFloat(1, 0.2f);
        gapRatio = attributes.getFloat(0, 0.1f);

        attributes.recycle();

        // A new button starts as the full-size red circle.
        state = State.PLAYING;
    }

    public RecordButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // The default size is one fifth of the screen width, but never less than 67 dp; on a
        // screen 1080 px wide this is 216 px, unless the parent's spec fixes or caps it.
        int requiredSize = Math.max(LayoutUtils.getDisplayMetrics(getContext()).widthPixels / 5, LayoutUtils.dpToPx(getContext(), 67));
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int x;
        int y;
        if (widthMode == MeasureSpec.EXACTLY)
            x = widthSize;
        else if (widthMode == MeasureSpec.AT_MOST)
            x = Math.min(requiredSize, widthSize);
        else
            x = requiredSize;

        if (heightMode == MeasureSpec.EXACTLY)
            y = heightSize;
        else if (heightMode == MeasureSpec.AT_MOST)
            y = Math.min(requiredSize, heightSize);
        else
            y = requiredSize;

        setMeasuredDimension(x, y);

        // For a 200 x 200 view with the default ratios: radius 100, innerRadius 80, outerRadius
        // 100 and drawRadius 100 * 0.7 = 70, so playing is 70/70, recordingSize is 35 and
        // recordingRadius is 17.
        float radius = Math.min(x, y) / 2.0F;
        innerRadius = (int) (radius * (1 - innerRatio));
        outerRadius = (int) (radius);

        float drawRadius = radius * (1 - innerRatio - gapRatio);
        currentSize = currentRadius = (int) drawRadius;
        recordingSize = recordingRadius = (int) (drawRadius / 2);
        // This overwrites the chained value, so the recording corner radius is a quarter of
        // drawRadius, while its half-side stays at one half.
        recordingRadius = (int) (drawRadius / 4);
        playingSize = playingRadius = (int) drawRadius;

        // Dots are squares of half-side drawRadius / 6 (11 px for drawRadius 70), spaced half a
        // drawRadius apart and centred on clipBounds as last captured in onDraw, or on the
        // measured size before the first draw.
        if (clipBounds.isEmpty())
            clipBounds.set(0, 0, x, y);
        int dotRadius = (int) drawRadius / 6;
        dotRects[0] = createDotRect(-currentRadius / 2, dotRadius);
        dotRects[1] = createDotRect(0, dotRadius);
        dotRects[2] = createDotRect(currentRadius / 2, dotRadius);

        // Once this flag is set, the start methods may animate between the sizes computed above;
        // before that, all sizes are still zero.
        measured = true;

        // The sizes were just reset to the full drawRadius, so the current state's shape is
        // restored here with no animation; a PROGRESS request made before the first measure is
        // started here.
        if (state == State.PLAYING) {
            currentRadius = playingSize;
            currentSize = playingRadius;
        } else if (state == State.RECORDING) {
            currentRadius = recordingRadius;
            currentSize = recordingSize;
        } else if (state == State.PROGRESS) {
            if (dotAnimator == null)
                startProgressAnimation();
        }
    }

    @Override
    public void onDraw(Canvas c) {
        // Width 0 draws a hairline stroke; the shapes below use the paint's default fill style, so
        // what shows comes from the fill.
        paint.setStrokeWidth(0);

        // Every centred rect is placed on the current clip bounds, which also become the reference
        // that onMeasure uses for the dot positions.
        c.getClipBounds(clipBounds);

        setCenteredRect(recordRect, currentSize); //draw the record button
        setCenteredRect(innerRect, innerRadius); //draw the center hole
        setCenteredRect(outerRect, outerRadius); //draw the outline

        paint.setColor(Color.WHITE);
        // A corner radius equal to the half-side turns each rounded rect into a circle: first a
        // white ring of outerRadius, then a black disc of innerRadius on top of it.
        c.drawRoundRect(outerRect, outerRadius, outerRadius, paint);

        paint.setColor(Color.BLACK);
        c.drawRoundRect(innerRect, innerRadius, innerRadius, paint);

        if (state == State.PROGRESS) {
            if (dotAnimator != null) {
                for (int i = 0; i < 3; i++) {
                    if (i == progressIndex) {
                        paint.setColor(Color.RED);
                        // The highlighted dot grows 4 px on every side, so 22 px across becomes 30
                        // px, and it is shrunk by the same amount right after drawing.
                        expandRect(dotRects[i], 4);
                    } else
                        paint.setColor(Color.WHITE);

                    c.drawRoundRect(dotRects[i], 5.0f, 5.0f, paint);
                    if (i == progressIndex)
                        expandRect(dotRects[i], -4);
                }
            } else
                startProgressAnimation();
        } else if (state == State.WAITING) {
            paint.setColor(Color.LTGRAY);
            c.drawRoundRect(recordRect, currentRadius, currentRadius, paint);
            paint.setColor(Color.RED);
            // useCenter true draws a pie wedge from the centre, starting at -90 degrees (12
            // o'clock) and sweeping clockwise by sweepAngle over the grey shape.
            c.drawArc(recordRect, -90, sweepAngle, true, paint);
        } else {
            paint.setColor(Color.RED);
            c.drawRoundRect(recordRect, currentRadius, currentRadius, paint);
        }
    }

    /**
     * Grows the rect by amount on all four sides, or shrinks it when amount is negative; the
     * centre does not move.
     */
    private static void expandRect(RectF rect, int amount) {
        rect.right += amount;
        rect.bottom += amount;
        rect.top -= amount;
        rect.left -= amount;
    }

    /**
     * Builds a square of half-side dotRadius, centred on clipBounds and moved sideways by delta
     * pixels.
     */
    private RectF createDotRect(int delta, int dotRadius) {
        RectF rect = new RectF();

        rect.top = clipBounds.centerY() - dotRadius;
        rect.bottom = clipBounds.centerY() + dotRadius;
        rect.left = clipBounds.centerX() - dotRadius + delta;
        rect.right = clipBounds.centerX() + dotRadius + delta;

        return rect;
    }

    private void setCenteredRect(RectF rect, int radius) {
        rect.top = clipBounds.centerY() - radius;
        rect.bottom = clipBounds.centerY() + radius;
        rect.left = clipBounds.centerX() - radius;
        rect.right = clipBounds.centerX() + radius;
    }

    /**
     * time is in seconds (2.5 gives 2500 ms). callback must be non-null. It does not run when
     * startRecording or startPlaying interrupts the rotation.
     */
    public final void startRotation(float time, final Runnable callback) {
        // Stops the dots before switching to WAITING, so only the wedge animates.
        cancelProgressAnimation();

        setState(State.WAITING);

        // The wedge sweeps over the full-size circle, whatever shape was showing before.
        currentRadius = playingSize;
        currentSize = playingRadius;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "ToAngle", 0, 360);
        animator.setDuration((long) (time * 1000.0));
        // A null interpolator makes the sweep linear, so the angle grows at a steady 360 / time
        // degrees per second.
        animator.setInterpolator(null);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.run();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rotationAnimator = animator;
        animator.start();
    }

    private void cancelRotation() {
        if (rotationAnimator != null) {
            // cancel() also fires onAnimationEnd, so the listeners are removed first to keep the
            // rotation callback from running when the rotation is interrupted.
            rotationAnimator.removeAllListeners();
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
    }

    private void cancelProgressAnimation() {
        if (dotAnimator != null) {
            dotAnimator.cancel();
            dotAnimator = null;
        }
    }

    public final ObjectAnimator startProgressAnimation() {
        // The button does not respond while the dots show; startRecording and startPlaying enable
        // it again.
        setEnabled(false);
        setState(State.PROGRESS);

        // Because the state is already PROGRESS, the next onMeasure or onDraw calls this method
        // again once the sizes exist.
        if (!measured) { //onMeasure has not been called yet, come back later and we'll finish the job
            invalidate();
            return null;
        }

        // A repeated call reuses the animator that is already running instead of stacking a second
        // one.
        if (dotAnimator != null)
            return dotAnimator;

        // With linear timing the int value runs 0, 1, 2 for about 333 ms each and reaches 3 only
        // at the end of each cycle, when no dot matches.
        dotAnimator = ObjectAnimator.ofInt(this, "Dot", 0, 3);
        dotAnimator.setRepeatCount(ValueAnimator.INFINITE);
        dotAnimator.setDuration(1000);
        dotAnimator.setInterpolator(null);
        dotAnimator.start();

        return dotAnimator;
    }

    public final void startRecording() {
        setEnabled(true);
        cancelProgressAnimation();
        cancelRotation();

        // Before the first measure every size is zero, so no animation runs; onMeasure then
        // applies the RECORDING sizes directly.
        if (measured)
            startAnimation(new RecordButtonAnimation(this, recordingRadius, recordingSize));

        // The state is set after the animation has been created, so the animation starts from the
        // shape currently on screen.
        setState(State.RECORDING);
    }

    public final void startPlaying() {
        setEnabled(true);
        cancelProgressAnimation();
        cancelRotation();

        if (measured)
            startAnimation(new RecordButtonAnimation(this, playingSize, playingRadius));

        setState(State.PLAYING);
    }

    private void setState(State state) {
        this.state = state;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The dot animator repeats forever, so it is stopped once the view leaves the window.
        cancelProgressAnimation();
    }

    enum State {
        RECORDING, PLAYING, WAITING, PROGRESS
    }

    /**
     * Moves currentRadius and currentSize of the view linearly from their values at construction
     * to the given end values, redrawing on each frame.
     */
    static class RecordButtonAnimation extends Animation {
        int endInnerSize;
        int endOuterSize;

        int startInnerSize;
        int startOuterSize;

        RecordButtonView view;

        public RecordButtonAnimation(RecordButtonView view, int innerSize, int outerSize) {
            super();
            setInterpolator(new LinearInterpolator());
            this.view = view;
            this.startInnerSize = view.currentRadius;
            this.endInnerSize = innerSize;
            this.startOuterSize = view.currentSize;
            this.endOuterSize = outerSize;
            // The duration scales with the change in corner radius at 0.4 px per ms: going from
            // playing to recording moves it from 70 to 17, which takes 53 / 0.4 = 132 ms, and no
            // change gives 0 ms.
            setDuration((long) (Math.abs(endInnerSize - startInnerSize) / 0.4f));
        }

        @Override
        protected void applyTransformation(float transition, Transformation t) {
            super.applyTransformation(transition, t);
            // Interpolated values are truncated to whole pixels; at transition 1 they equal the
            // end sizes exactly.
            view.currentRadius = (int) (startInnerSize + (endInnerSize - startInnerSize) * transition);
            view.currentSize = (int) (startOuterSize + (endOuterSize - startOuterSize) * transition);
            view.invalidate();
        }
    }
}
