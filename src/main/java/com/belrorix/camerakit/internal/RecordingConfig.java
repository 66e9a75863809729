/*
 * Immutable pair of int flags for video and audio, both 0 by default. Equality, hashing and the
 * text form are all based on their values.
 */
package com.belrorix.camerakit.internal;

public final class RecordingConfig {
    public final int asyncVideoFlag;
    public final int asyncAudioFlag;

    public RecordingConfig() {
        this(0, 0);
    }

    public RecordingConfig(int i, int i2) {
        this.asyncVideoFlag = i;
        this.asyncAudioFlag = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingConfig)) {
            return false;
        }
        RecordingConfig other = (RecordingConfig) obj;
        if (this.asyncVideoFlag != other.asyncVideoFlag) {
            return false;
        }
        return this.asyncAudioFlag == other.asyncAudioFlag;
    }

    @Override
    public final int hashCode() {
        // The hash is audio plus 31 times video, so video 1 and audio 2 give 2 + 31 = 33.
        return this.asyncAudioFlag + (this.asyncVideoFlag * 31);
    }

    @Override
    public final String toString() {
        // The label written is AsyncRecordingConfig, not the class name. Formatter.appendAndGet
        // receives the audio flag and the closing parenthesis.
        StringBuilder sb = StringBuilders.newBuilder("AsyncRecordingConfig(asyncVideoFlag=");
        sb.append(this.asyncVideoFlag);
        sb.append(", asyncAudioFlag=");
        return Formatter.appendAndGet(sb, this.asyncAudioFlag, ')');
    }
}
