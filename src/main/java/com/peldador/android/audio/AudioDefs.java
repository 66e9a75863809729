package com.peldador.android.audio;

import com.peldador.android.logging.Analytics;

/**
 * Definitions of the app's audio set-up that go along with a recording.
 */
public final class AudioDefs {
    private AudioDefs() {
    }

    /** What the user listened through while recording, as the analytics name it. */
    public enum HeadphonesType implements Analytics.AnalyticsType {
        NONE("none"),
        HEADPHONES("headphones"),
        HEADPHONES_WITH_MIC("headphones_mic");

        private final String value;

        HeadphonesType(String value) {
            this.value = value;
        }

        @Override
        public String getValue() {
            return value;
        }

        /** The type of that analytics string; null for null or a string no type has. */
        public static HeadphonesType fromValue(String value) {
            for (HeadphonesType type : values()) {
                if (type.value.equals(value)) {
                    return type;
                }
            }
            return null;
        }

        /** The type for whether headphones were used and whether they had a microphone. */
        public static HeadphonesType fromState(boolean usedHeadphones, boolean hadMic) {
            if (!usedHeadphones) {
                return NONE;
            }
            return hadMic ? HEADPHONES_WITH_MIC : HEADPHONES;
        }
    }
}
