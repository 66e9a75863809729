/*
 * Full-size white overlay that shows diagnostic details of the controller's current ad. These are
 * the network name, creative id, the parent's size in dip, zone and ad-type sizes, ad-type flags
 * and publisher/zone. onMeasure copies the parent's layout size so the overlay covers it. Each
 * onDraw rebuilds the text from the controller's current ad data and state. Only the first line is
 * painted on the canvas, while every line is collected into a buffer that toString returns.
 */
package com.rentavik.lib.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.util.Utils;

/**
 * Class to Show Network Name and Dimension Info
 *
 */
class DebugView extends View {

    /** Paint to draw text in component */
    private Paint mPaint;

    /** Store parent height (Used to Scale debug view) */
    private int mParentHeight;

    /** Store parent width (Used to Scale debug view) */
    private int mParentWidth;

    /** Network Component */
    private final AdaptorController mController;

    /** Row offset between strings in debug view (px) */
    private int mRowOffset;

    /** Delta row offset between strings in debug view (px) */
    private int mDeltaRowOffset;

    /** String builder to set debug info */
    private StringBuilder mDebugText;

    /**
     * Constructor
     *
     * @param context application context
     * @param controller current rentavik controller
     */
    DebugView(final Context context, final AdaptorController controller) {
        super(context);
        mController = controller;
        // Without this the framework may skip onDraw for a plain View, and no text would be
        // painted or collected.
        setWillNotDraw(false);
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(3);
        mPaint.setTextSize(40);
        // Offsets go through Utils.scale so spacing follows screen density. The starting value 20
        // is the same one onDraw restores at the end of each pass.
        mRowOffset = (int)Utils.scale(20);
        mDeltaRowOffset = (int) Utils.scale(15);
        mDebugText = new StringBuilder();
    }

    private void processLine(Canvas canvas, String text) {
        processLine(canvas, text, false);
    }

    /**
     * Only a line flagged first is painted, at x = 10 and the current row offset. Every line,
     * painted or not, advances the offset by the delta and is appended to the buffer. For example,
     * after the three fixed lines the offset is scale(20) + 3 × scale(15).
     */
    private void processLine(Canvas canvas, String text, final boolean first) {
        if (first) {
            canvas.drawText(text, 10, mRowOffset, mPaint);
        }
        mRowOffset += mDeltaRowOffset;

        mDebugText.append(text).append("\n");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFFFFFFF);

        // The ad data, state, full response and request data are used without null checks. Drawing
        // therefore requires the controller to already hold all of them.
        final ResponseBean.ResponseData data = mController.getCurrentAdData();

        final String cridString = String.valueOf(data.getCrid());

        // Clearing the buffer first keeps toString limited to the text of the latest draw.
        mDebugText.setLength(0);
        
        processLine(canvas, "network: " + mController.getNetworkName(), true);
        processLine(canvas, "crid: " + cridString);
        processLine(canvas, "Actual size (WxH): " + Utils.scaleToDip(Integer.valueOf(mParentWidth)) + "x" + Utils.scaleToDip(Integer.valueOf(mParentHeight)));

        final ResponseBean response = mController.getCurrentState().getFullResponse();
        processLine(canvas, "Zone size (WxH): " + response.getWidth() + "x" + response.getHeight());

        final ResponseBean.ResponseData.AdType adType = data.getAdType();
        // The ad-type size and ormma/mraid/rewards lines appear only when the creative carries an
        // AdType.
        if (adType != null) {
            processLine(canvas, "AdType size (WxH): " + adType.getWidth() + "x" + adType.getHeight());
            processLine(canvas, "ormma/mraid/rewards: " + Utils.isOrmma(adType) + "/" + Utils.isMraid(adType) + "/" + Utils.isRewards(data.getDataType()));
        }
        final RequestData requestData = mController.getCurrentState().getRequestData();
        processLine(canvas, "p/z: " + requestData.getPublisher() + "/" + requestData.getZone());
        // Restores the starting offset so the next draw begins at the top instead of continuing
        // from where this pass ended.
        mRowOffset = (int)Utils.scale(20);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When attached, the view takes the parent's current width and height and ignores the
        // measure specs. These values also feed the "Actual size" line. Before the view has a
        // parent, default measuring is used.
        final ViewGroup parent = (ViewGroup)getParent();
        if (parent != null) {
            mParentHeight = parent.getHeight();
            mParentWidth = parent.getWidth();
            setMeasuredDimension(mParentWidth, mParentHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Do nothing. Prevent passing event to lower views
        return true;
    }

    @Override
    public String toString() {
        // Returns the text collected during the most recent onDraw; it is empty before the first
        // draw.
        return mDebugText.toString();
    }
}
