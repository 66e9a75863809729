/*
 * Adapts a vision face detector to the FaceDetector interface. close is forwarded,
 * detectFacesOnImage flattens the detector's results into one float array, and isOperational
 * returns the detector's status and also sends it as an event to the handler each time it is
 * asked.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.facedetector.FaceDetector;
import com.belrorix.ms.vision.Face;
import com.belrorix.ms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MobileServicesFaceDetectorAdapter implements FaceDetector {

    public final EventSink analyticsHandler;
    public final com.belrorix.ms.vision.FaceDetector mobileServicesDetector;

    public MobileServicesFaceDetectorAdapter(com.belrorix.ms.vision.FaceDetector mobileServicesFaceDetector, EventSink analyticsEventHandler) {
        this.mobileServicesDetector = mobileServicesFaceDetector;
        this.analyticsHandler = analyticsEventHandler;
        // The checks run after the fields are assigned, but a null argument still throws before
        // the constructor returns.
        Intrinsics2.checkParameterNotNull(mobileServicesFaceDetector, "mobileServicesFaceDetector");
        Intrinsics2.checkParameterNotNull(analyticsEventHandler, "analyticsEventHandler");
    }

    @Override
    public final void close() throws IOException {
        this.mobileServicesDetector.close();
    }

    @Override
    public final float[] detectFacesOnImage(int w, int h, ByteBuffer imageBuffer) {
        Intrinsics2.checkParameterNotNull(imageBuffer, "image");
        Iterable faces =
                this.mobileServicesDetector.findFaces(Frame.a.b(imageBuffer, w, h));
        ArrayList faceCoordinateList = new ArrayList();
        // Each face adds four floats in the order c, d, b, a. Two faces give an eight-element
        // result, and no faces give an empty array.
        for (Object item : faces) {
            Face face = (Face) item;
            List coordinates = ImmutableLists.asList(
                    new Float[]{
                            Float.valueOf(face.c()),
                            Float.valueOf(face.d()),
                            Float.valueOf(face.b()),
                            Float.valueOf(face.a())
                    }
            );
            CollectionOps.addAllInto(coordinates, faceCoordinateList);
        }
        // The boxed list is unboxed into a primitive array sized to its element count.
        float[] returnGoodenoughArray = new float[faceCoordinateList.size()];

        int index = 0;
        Iterator faceIterator =  faceCoordinateList.iterator();
        while (faceIterator.hasNext()) {
            returnGoodenoughArray[index++] = ((Number) faceIterator.next()).floatValue();
        }
        return returnGoodenoughArray;
    }

    @Override
    public final boolean isOperational() {
        boolean getOperational = this.mobileServicesDetector.getOperational();
        // Every call sends one OperationalStateEvent, so each poll of this method produces one
        // event.
        this.analyticsHandler.send(new OperationalStateEvent(getOperational));
        return getOperational;
    }
}
