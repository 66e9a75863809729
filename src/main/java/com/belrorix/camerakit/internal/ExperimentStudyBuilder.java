/*
 * Builds StudyExperimentMessage through AbstractMessageParser, starting from its default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link StudyExperimentMessage}. */
public final class ExperimentStudyBuilder extends AbstractMessageParser {
    public ExperimentStudyBuilder() {
        super(StudyExperimentMessage.getDefaultInstance());
    }
}
