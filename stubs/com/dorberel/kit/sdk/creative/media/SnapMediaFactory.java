// Stand-in for the creative kit of the camera app's share SDK (com.dorberel.kit.sdk): it builds the
// share content as the app asks for it; send() reaches no camera app (the SDK itself is not served).
package com.dorberel.kit.sdk.creative.media;

import com.dorberel.kit.sdk.creative.exceptions.SnapMediaSizeException;
import com.dorberel.kit.sdk.creative.exceptions.SnapVideoLengthException;

import java.io.File;

public class SnapMediaFactory {

    public SnapPhotoFile getSnapPhotoFromFile(File file) throws SnapMediaSizeException {
        return new SnapPhotoFile(file);
    }

    public SnapVideoFile getSnapVideoFromFile(File file) throws SnapMediaSizeException, SnapVideoLengthException {
        return new SnapVideoFile(file);
    }
}
