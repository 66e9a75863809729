/*
 * An immutable event holding one lens's figures: frame processing time mean and standard
 * deviation, camera frame rate, view, recording and apply-delay times, and a timestamp. equals,
 * hashCode and toString cover every field in the same order, and getTimestamp gives CameraEvent
 * the stored timestamp.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensSwipeEvent extends CameraEvent
{
    public final String lensId;
    public final double frameProcessingTimeMillisAverage;
    public final double frameProcessingTimeMillisStandardDeviation;
    public final double cameraFpsAverage;
    public final double viewTimeSeconds;
    public final double recordingTimeSeconds;
    public final double applyDelaySeconds;
    public final long timestamp;

    public LensSwipeEvent(
            final String lensId,
            final double frameProcessingTimeMillisAverage,
            final double frameProcessingTimeMillisStandardDeviation,
            final double cameraFpsAverage,
            final double viewTimeSeconds,
            final double recordingTimeSeconds,
            final double applyDelaySeconds,
            final long timestamp
    )
    {
        this.lensId = lensId;
        this.frameProcessingTimeMillisAverage = frameProcessingTimeMillisAverage;
        this.frameProcessingTimeMillisStandardDeviation = frameProcessingTimeMillisStandardDeviation;
        this.cameraFpsAverage = cameraFpsAverage;
        this.viewTimeSeconds = viewTimeSeconds;
        this.recordingTimeSeconds = recordingTimeSeconds;
        this.applyDelaySeconds = applyDelaySeconds;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( this == obj )
        {
            return true;
        }

        // The class is final, so this instanceof check is as strict as comparing classes.
        if ( obj instanceof LensSwipeEvent == false)
        {
            return false;
        }

        final LensSwipeEvent lensSwipeEvent = (LensSwipeEvent) obj;
        // Doubles go through Double.compare rather than ==. As a result, two NaN values count as
        // equal, while 0.0 and -0.0 count as different.
        if (
                Preconditions.areEqual( this.lensId, lensSwipeEvent.lensId ) &&
                Double.compare( this.frameProcessingTimeMillisAverage, lensSwipeEvent.frameProcessingTimeMillisAverage ) == 0 &&
                Double.compare( this.frameProcessingTimeMillisStandardDeviation, lensSwipeEvent.frameProcessingTimeMillisStandardDeviation ) == 0 &&
                Double.compare( this.cameraFpsAverage, lensSwipeEvent.cameraFpsAverage ) == 0 &&
                Double.compare( this.viewTimeSeconds, lensSwipeEvent.viewTimeSeconds ) == 0 &&
                Double.compare( this.recordingTimeSeconds, lensSwipeEvent.recordingTimeSeconds ) == 0 &&
                Double.compare( this.applyDelaySeconds, lensSwipeEvent.applyDelaySeconds ) == 0 &&
                this.timestamp == lensSwipeEvent.timestamp
        )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // A null lensId contributes 0, and the seed is multiplied by 31. Each double is then
        // folded in through TextUtils2.combineHash in declaration order, so reordering these lines
        // changes every hash.
        int result = ( lensId != null ? lensId.hashCode() : 0 ) * 31;
        result = TextUtils2.combineHash( this.frameProcessingTimeMillisAverage, result );
        result = TextUtils2.combineHash( this.frameProcessingTimeMillisStandardDeviation, result );
        result = TextUtils2.combineHash( this.cameraFpsAverage, result );
        result = TextUtils2.combineHash( this.viewTimeSeconds, result );
        result = TextUtils2.combineHash( this.recordingTimeSeconds, result );
        result = TextUtils2.combineHash( this.applyDelaySeconds, result );
        // Long.hashCode XORs the timestamp's high and low 32 bits, and the result is added last
        // with no further multiply. A timestamp of 5 adds 5.
        return Long.hashCode( this.timestamp ) + result;
    }

    @Override
    public String toString()
    {
        // Builds everything up to "timestamp=" here, then passes the builder, the timestamp and
        // the closing parenthesis to TextUtils2.finish, which completes the string.
        return TextUtils2.finish( TextUtils2.newBuilder("LensSwipe(").append( "lensId=" ).append( this.lensId )
                .append( ", " ).append( "frameProcessingTimeMillisAverage=" ).append( this.frameProcessingTimeMillisAverage )
                .append( ", " ).append( "frameProcessingTimeMillisStandardDeviation=" ).append( this.frameProcessingTimeMillisStandardDeviation )
                .append( ", " ).append( "cameraFpsAverage=" ).append( this.cameraFpsAverage )
                .append( ", " ).append( "viewTimeSeconds=" ).append( this.viewTimeSeconds )
                .append( ", " ).append( "recordingTimeSeconds=" ).append( this.recordingTimeSeconds )
                .append( ", " ).append( "applyDelaySeconds=" ).append( this.applyDelaySeconds )
                .append( ", " ).append( "timestamp="),
                this.timestamp,
                ")");
    }
}
