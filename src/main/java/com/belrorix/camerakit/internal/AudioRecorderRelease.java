/*
 * Releases an AudioRecorderSource's AudioSink and then its NoiseSuppressor, if one is present,
 * when invoked as a no-argument function.
 */
package com.belrorix.camerakit.internal;

import android.media.audiofx.NoiseSuppressor;

public final class AudioRecorderRelease extends KotlinLambda implements NoParamFunction {
  public final AudioRecorderSource recorder;

  @Override
  public final Object e() {
    recorder.logger.getClass();
    AudioSink audioSink = recorder.audioRecorder;
    if (audioSink != null) {
      audioSink.release();
      NoiseSuppressor noiseSuppressor = recorder.noiseSuppressor;
      if (noiseSuppressor != null) {
        noiseSuppressor.release();
      }
      return UnitSingleton.a;
    }
    // A null sink never returns normally: if this check returns, throw null raises a
    // NullPointerException, and the suppressor is left untouched.
    IntrinsicChecks.b("audioRecorder");
    throw null;
  }

  public AudioRecorderRelease(AudioRecorderSource recorder) {
    super(0);
    this.recorder = recorder;
  }
}
