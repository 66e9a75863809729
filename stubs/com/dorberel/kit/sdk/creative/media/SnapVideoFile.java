// Stand-in for the creative kit of the camera app's share SDK (com.dorberel.kit.sdk): it builds the
// share content as the app asks for it; send() reaches no camera app (the SDK itself is not served).
package com.dorberel.kit.sdk.creative.media;

import java.io.File;

public class SnapVideoFile {
    private final File file;

    public SnapVideoFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
