/*
 * Declares the static native entry points and loads the native libraries when the class is
 * initialised. The first use of any member runs the static block, which loads oggvorbis and then
 * autorap. If either load throws UnsatisfiedLinkError, the error is printed to stderr and the
 * process exits with status 1. Return values and arguments cross the boundary unchanged, and
 * NdkLib forwards to many of these methods.
 */
package com.peldador.autorap;

/**
 * Contains access to the native library.
 * Loads the native libraries when initialized; exits the process if they could not be loaded.
 */
public class NdkLibJNI
{
    static {
        try {
            System.loadLibrary("oggvorbis");
            System.loadLibrary("autorap");
        } catch (UnsatisfiedLinkError e) {
            System.err.println("native code library failed to load.\n" + e);
            // Exiting here means no native method can be reached while either library is missing.
            System.exit(1);
        }
    }

    public final static native void setLiveMode(boolean mode);
    public final static native void setGLSurface(Object new_surface, Object old_surface);
    /**
     * Expects the colour already packed as RRGGBBAA, as NdkLib.setAudioBarsBackgroundColor
     * produces it.
     */
    public final static native void setAudioBarsBackgroundColor(int RRGGBBAA);
    public final static native void setCurrentStyle(Object _style);

    public final static native boolean convertOggToWav(String in_ogg_path, String out_pcm_path);
    public final static native boolean encodeWavToOgg(String in_pcm_path, String out_ogg_path);
    public final static native boolean convertM4aToWav(String in_m4a_path, String out_pcm_path);
    public final static native boolean encodeWavToM4a(String in_pcm_path, String out_m4a_path);
    public final static native void cancelEncodingWavToOgg();
    public final static native void setTempPath(String tmp_path);

    public final static native boolean startLiveMode();
    public final static native void breakLeadIn();

    public final static native boolean startAudioProcess();
    public final static native void stopAudioProcess();

    public final static native void startRecord();
    public final static native void stopRecord();
    public final static native int processRecording();
    public final static native void startPlayback();
    public final static native int getPerformanceLength();
    public final static native int getMaxRecordLength();
    public final static native float currentPerformanceTime();
    public final static native float getCurrentRecordingDuration();
    public final static native float getInputDuration();
    public final static native void cancelRendering();
    public final static native void seekRenderedState(long micro_sec);
    public final static native void setTutorial(boolean isTutorial);
    public final static native void setLatencyMs(int ms);
    public final static native void setVerseLength(int seconds);
    public final static native void setBattle(boolean isBattle);
}
