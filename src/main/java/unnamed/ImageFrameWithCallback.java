/*
 * Frame backed by an Android Image and a Bitmap consumer. The constructor accepts only JPEG images
 * and stamps the frame with the elapsed-realtime clock at creation. No field of view is known for
 * these frames, so both angles are NaN. Equality, hashing and text output cover all five fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

public final class ImageFrameWithCallback extends BitmapFrame3 {

    public final Image image;
    public final Consumer<Bitmap> callback;
    public final float horizontalFieldOfView;
    public final float verticalFieldOfView;
    public final long timestamp;

    @Override
    public final Consumer<Bitmap> getConsumer() {
        return this.callback;
    }

    @Override
    public final float getHorizontalFieldOfView() {
        return this.horizontalFieldOfView;
    }

    @Override
    public final float getVerticalFieldOfView() {
        return this.verticalFieldOfView;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    public ImageFrameWithCallback(Image image, Consumer callback) {
        super();
        // Elapsed-realtime nanoseconds, read before the format check. This clock keeps counting
        // during deep sleep and is not affected by wall-clock changes.
        long timestamp = SystemClock.elapsedRealtimeNanos();

        boolean isJpeg;
        if (image.getFormat() == ImageFormat.JPEG) {
            isJpeg = true;
        } else {
            isJpeg = false;
        }

        // A non-JPEG image throws before any field is set, so no frame is created for it; the
        // message includes the numeric format code.
        if (isJpeg) {
            this.image = image;
            this.callback = callback;
            this.horizontalFieldOfView = Float.NaN;
            this.verticalFieldOfView = Float.NaN;
            this.timestamp = timestamp;
        } else {
            StringBuilder message = TextUtils2.newBuilder("Unsupported Image format: [");
            String str = message.append(image.getFormat()).append("]. Only ImageFormat.JPEG is currently supported.").toString();
            throw new IllegalArgumentException(str.toString());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageFrameWithCallback) {
                ImageFrameWithCallback frame = (ImageFrameWithCallback) other;
                // Float.compare treats two NaN field-of-view values as equal, which == does not,
                // so two frames with identical fields compare equal.
                if (Preconditions.areEqual(this.image, frame.image) && Preconditions.areEqual(this.callback, frame.callback) && Float.compare(this.horizontalFieldOfView, frame.horizontalFieldOfView) == 0 && Float.compare(this.verticalFieldOfView, frame.verticalFieldOfView) == 0 && this.timestamp == frame.timestamp) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Image image = this.image;
        int result = image != null ? image.hashCode() : 0;
        result *= 31;
        Consumer<Bitmap> callback = this.callback;
        // A 31-multiplier fold in which a null image or callback adds 0. Floats enter by their bit
        // pattern and the timestamp through Long.hashCode, which keeps NaN angles consistent with
        // equals.
        int hash = (result + (callback != null ? callback.hashCode() : 0)) * 31;
        hash = (hash + Float.floatToIntBits(this.horizontalFieldOfView)) * 31;
        hash = (hash + Float.floatToIntBits(this.verticalFieldOfView)) * 31;
        return hash + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        StringBuilder str = TextUtils2.newBuilder("ImageFrameWithCallback(image=").append(this.image).append(", callback=").append(this.callback).append(", horizontalFieldOfView=").append(this.horizontalFieldOfView).append(", verticalFieldOfView=").append(this.verticalFieldOfView).append(", timestamp=");
        return TextUtils2.appendLongThenString(str, this.timestamp, ")");
    }
}
