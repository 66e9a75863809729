package com.peldador.autorap.trial.period;

/**
 * A trial period that can't be read from a subscription pack or shown.
 */
public class TrialPeriodException extends Exception {
    public TrialPeriodException(String message) {
        super(message);
    }
}
