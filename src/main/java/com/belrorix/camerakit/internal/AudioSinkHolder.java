package com.belrorix.camerakit.internal;

import android.os.ConditionVariable;

/** Owns an audio track; releaseCondition opens once the track was released. */
public class AudioSinkHolder {
    public final ConditionVariable releaseCondition = new ConditionVariable(true);
}
