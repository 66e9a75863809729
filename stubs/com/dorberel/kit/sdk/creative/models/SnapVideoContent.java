// Stand-in for the creative kit of the camera app's share SDK (com.dorberel.kit.sdk): it builds the
// share content as the app asks for it; send() reaches no camera app (the SDK itself is not served).
package com.dorberel.kit.sdk.creative.models;

import com.dorberel.kit.sdk.creative.media.SnapVideoFile;

import java.io.File;

public class SnapVideoContent extends SnapContent {
    private final SnapVideoFile videoFile;

    public SnapVideoContent(SnapVideoFile videoFile) {
        this.videoFile = videoFile;
    }

    @Override
    public File getMediaFile() {
        return videoFile.getFile();
    }
}
