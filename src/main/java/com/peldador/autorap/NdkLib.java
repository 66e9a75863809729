/*
 * Static facade over NdkLibJNI in which each method passes its arguments to the matching native
 * method and returns that method's result unchanged. The first call into NdkLibJNI runs its static
 * initializer, which loads the native libraries. Only the background colour setter changes its
 * argument before passing it on.
 */
package com.peldador.autorap;

import android.graphics.Color;

public class NdkLib implements NdkLibConstants
{
    public static void setGlSurface(Object surface, Object glView)
    {
        NdkLibJNI.setGLSurface(surface, glView);
    }

    public static void setAudioBarsBackgroundColor(final int androidColor) // 0xAARRGGBB
    {
        // Repacks Android's ARGB int as RRGGBBAA. For example, with 0x80FF2010, alpha 0x80 moves
        // to the low byte and red, green and blue each shift up one byte, giving 0xFF201080.
        final int RRGGBBAA = Color.alpha(androidColor)
                | (Color.red(androidColor) << 24)
                | (Color.green(androidColor) << 16)
                | (Color.blue(androidColor) << 8);

        NdkLibJNI.setAudioBarsBackgroundColor(RRGGBBAA);
    }

    public static void setCurrentStyle(Object style)
    {
        NdkLibJNI.setCurrentStyle(style);
    }

    public static boolean convertOggToWav(String inOggPath, String outPcmPath)
    {
        return NdkLibJNI.convertOggToWav(inOggPath, outPcmPath);
    }

    public static boolean encodeWavToOgg(String inWavPath, String outOggPath)
    {
        return NdkLibJNI.encodeWavToOgg(inWavPath, outOggPath);
    }

    public static void setTempPath(String tempPath)
    {
        NdkLibJNI.setTempPath(tempPath);
    }

    public static boolean startLiveMode()
    {
        return NdkLibJNI.startLiveMode();
    }

    public static void breakLeadIn()
    {
        NdkLibJNI.breakLeadIn();
    }

    public static boolean startAudioProcess()
    {
        return NdkLibJNI.startAudioProcess();
    }

    public static void stopAudioProcess()
    {
        NdkLibJNI.stopAudioProcess();
    }

    public static void startRecord()
    {
        NdkLibJNI.startRecord();
    }

    public static void stopRecord()
    {
        NdkLibJNI.stopRecord();
    }

    public static int processRecording()
    {
        return NdkLibJNI.processRecording();
    }

    public static void startPlayback()
    {
        NdkLibJNI.startPlayback();
    }

    public static int getPerformanceLength()
    {
        return NdkLibJNI.getPerformanceLength();
    }

    public static int getMaxRecordLength()
    {
        return NdkLibJNI.getMaxRecordLength();
    }

    public static float currentPerformanceTime()
    {
        return NdkLibJNI.currentPerformanceTime();
    }

    public static float getCurrentRecordingDuration()
    {
        return NdkLibJNI.getCurrentRecordingDuration();
    }

    public static float getInputDuration()
    {
        return NdkLibJNI.getInputDuration();
    }

    public static void cancelRendering()
    {
        NdkLibJNI.cancelRendering();
    }

    public static void seekRenderedState(long timeUsec)
    {
        NdkLibJNI.seekRenderedState(timeUsec);
    }

    public static void setTutorial(boolean value)
    {
        NdkLibJNI.setTutorial(value);
    }

    public static void setLatencyMs(int ms)
    {
        NdkLibJNI.setLatencyMs(ms);
    }

    public static void setVerseLength(int verses)
    {
        NdkLibJNI.setVerseLength(verses);
    }

    public static void setBattle(boolean battle)
    {
        NdkLibJNI.setBattle(battle);
    }

}
