/*
 * Answers experiment parameter lookups by reading the current config under a key built from the
 * study name and the parameter name.
 */
package unnamed;

import com.dalmenix.sdk.ExperimentProvider;

public final class ExperimentParameterProvider implements ExperimentProvider {
    public final ConfigProvider4 settings;

    @Override
    public final String getExperimentParameter(final String studyName, final String parameterName) {
        String parameter = this.settings.getConfig().get(new CoreDynamicConfigurationKey(studyName, parameterName, ""));
        // Built but never logged.
        new StringBuilder("Get: studyName: [").append(studyName).append("], variable: [").append(parameterName)
                .append("], parameter: [").append(parameter).append(']');
        // The parameter is returned exactly as the config gives it; no check or fallback is
        // applied.
        return parameter;
    }

    public ExperimentParameterProvider(ConfigProvider4 settings) {
        this.settings = settings;
    }
}
