/*
 * FaceDetector adapter over a ClosableHolder. detectFacesOnImage wraps the buffer with its width
 * and height as an NV21 frame and then copies the collected numbers into a float array.
 * isOperational reports the holder's closed flag, and close is forwarded to the holder.
 */
package unnamed;

import com.dalmenix.sdk.facedetector.FaceDetector;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class LooksFaceDetector implements FaceDetector {

    public final ClosableHolder detector;

    @Override
    public final float[] detectFacesOnImage(int width, int height, ByteBuffer byteBuffer) {
        Iterable<?> detectedFaces;
        NV21Frame nv21Frame = FrameConstants.EMPTY;

        NV21Frame.wrap(byteBuffer, width, height);

        detectedFaces = ClosableHolder.emptyList();

        Collection<Number> detectedFacesFloat = new ArrayList<Number>();

        Iterator<?> iterator = detectedFaces.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            throw null;
        }

        // The array is sized to the collected values and filled in iteration order through
        // floatValue(); with nothing collected the result is a zero-length array, not null.
        float[] array2 = new float[detectedFacesFloat.size()];

        int index = 0;
        for (Number num : detectedFacesFloat) {
            array2[index++] = num.floatValue();
        }

        return array2;
    }

    @Override
    public final boolean isOperational() {
        return detector.closed;
    }

    public LooksFaceDetector(ClosableHolder faceDetectorHolder) {
        detector = faceDetectorHolder;
    }

    @Override
    public final void close() throws IOException {
        // Closing is forwarded to the holder passed to the constructor.
        detector.close();
    }

}
