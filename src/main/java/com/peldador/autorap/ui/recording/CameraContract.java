package com.peldador.autorap.ui.recording;

/**
 * What CameraManager asks of the recording view model: the audio's recording progress (the video
 * timestamps follow it) and a new camera permission request.
 */
public interface CameraContract {
    float getAudioRecordingProgressOffset();

    void askForCameraPermissions();
}
