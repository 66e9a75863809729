/*
 * Converts a touch point on a rotated view into normalized coordinates for a target size. It swaps
 * the view's width and height for quarter turns, rotates the point back by the rotation in the
 * normalizer's index, then scales one axis toward the center to correct for aspect ratio.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import android.util.Pair;
import com.dalmenix.sdk.touch.TouchConverter;

public final class RotatedTouchConverter extends TouchConverter {
    public final TouchNormalizer normalizer;

    public RotatedTouchConverter(TouchNormalizer touchNormalizer, TouchConverter.MotionEventValidationPredicate motionEventValidationPredicate) {
        super(motionEventValidationPredicate);
        this.normalizer = touchNormalizer;
    }

    @Override
    public final float[] normalizePosition(Object obj, float x, float y) {
        // The object passed in must be a Size, or the cast throws.
        return transformPosition((Size) obj, x, y);
    }

    public final float[] transformPosition(Size size, float x, float y) {
        // For 90 or 270 the view size is swapped so width and height match the unrotated frame,
        // e.g. 100x200 becomes 200x100.
        if (this.normalizer.index % 180 != 0) {
            size = new Size(size.height, size.width);
        }
        // Map the touch point into the unrotated frame
        Pair pair;
        switch (this.normalizer.index % 360) {
            case 90:
                pair = new Pair(Float.valueOf(y), Float.valueOf(((float) size.height) - x));
                break;
            case 180:
                pair = new Pair(Float.valueOf(((float) size.width) - x), Float.valueOf(((float) size.height) - y));
                break;
            case 270:
                pair = new Pair(Float.valueOf(((float) size.width) - y), Float.valueOf(x));
                break;
            default:
                pair = new Pair(Float.valueOf(x), Float.valueOf(y));
                break;
        }
        x = ((Number) pair.first).floatValue();
        y = ((Number) pair.second).floatValue();
        Size size2 = this.normalizer.sizeY;
        // Aspect ratio of the target size relative to the view size
        float ratio = (((float) size2.width) * ((float) size.height)) / (((float) size2.height) * ((float) size.width));
        // Only one axis is squeezed: with the example above, a point (50, 30) at 90 becomes (30,
        // 50), normalized (0.15, 0.5); a ratio of 2 leaves y at 0.5 and moves x to 0.5 - 0.35*0.5
        // = 0.325.
        return new float[]{0.5f - ((0.5f - (x / ((float) size.width))) * Math.min(1.0f, 1.0f / ratio)), 0.5f - ((0.5f - (y / ((float) size.height))) * Math.min(1.0f, ratio))};
    }
}
