package unnamed;

import android.os.ConditionVariable;

/** Plays an audio track; h opens once the released track is gone. */
public class DefaultAudioSink {
    public final ConditionVariable h = new ConditionVariable(true);
}
