// Stand-in for the creative kit of the camera app's share SDK (com.dorberel.kit.sdk): it builds the
// share content as the app asks for it; send() reaches no camera app (the SDK itself is not served).
package com.dorberel.kit.sdk.creative.models;

import java.io.File;

public abstract class SnapContent {
    private String captionText;
    private String attachmentUrl;

    public void setCaptionText(String captionText) {
        this.captionText = captionText;
    }

    public String getCaptionText() {
        return captionText;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    /** The photo or video file shared. */
    public abstract File getMediaFile();
}
