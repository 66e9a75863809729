/*
 * Holds preference-related enums; OnboardStatus names three onboarding states.
 */
package com.peldador.autorap.preference;

public class PreferenceKeys {
    public static enum OnboardStatus {
        EXISTING_USER,
        UNFINISHED,
        FINISHED,
    }
}
