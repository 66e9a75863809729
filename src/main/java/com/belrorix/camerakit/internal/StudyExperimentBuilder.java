/*
 * Builder for StudyExperiment that the parser base seeds with that message's default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link StudyExperiment}. */
public final class StudyExperimentBuilder extends AbstractMessageParser {
    public StudyExperimentBuilder() {
        super(StudyExperiment.getDefaultInstance());
    }
}
