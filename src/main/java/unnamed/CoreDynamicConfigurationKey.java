/*
 * Describes a lens configuration entry keyed by a study name and a variable, with a string
 * default. The constructor fixes the feature to Feature2.LENSES, wraps the default in an
 * OptionValue and uses AccessMode.DEFAULT_MODES, so only the three strings vary between instances.
 * equals, hashCode and toString use just those strings.
 */
package unnamed;

import java.util.EnumSet;

/**
 * Dynamic configuration key for lenses, identified by study name and variable.
 */
public final class CoreDynamicConfigurationKey implements AccessibleResource {
    public final String studyName;
    public final String variable;
    public final String defaultValue;

    public final Feature2 store;
    public final OptionValue<String> value;
    public final EnumSet<AccessMode> allowedTypes;

    public CoreDynamicConfigurationKey(String studyName, String variable, String defaultValue) {
        this.studyName = studyName;
        this.variable = variable;
        this.defaultValue = defaultValue;

        this.store = Feature2.LENSES;
        this.value = OptionValue.FACTORY.ofString(this.defaultValue);
        this.allowedTypes = AccessMode.DEFAULT_MODES;

        DynamicAbConfigKey.FACTORY.create(Feature2.LENSES, this.studyName, this.variable, this.defaultValue);
    }

    @Override
    public final Feature2 getFeature() {
        return store;
    }

    @Override
    public final EnumSet<AccessMode> getAccessModes() {
        return allowedTypes;
    }

    @Override
    public final OptionValue<String> getOptionValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CoreDynamicConfigurationKey)) {
            return false;
        } else {
            CoreDynamicConfigurationKey other = (CoreDynamicConfigurationKey) o;
            return NullSafeEquals.areEqual(this.studyName, other.studyName)
                    && NullSafeEquals.areEqual(this.variable, other.variable)
                    && NullSafeEquals.areEqual(this.defaultValue, other.defaultValue);
        }
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier hash over the same three fields that equals compares, counting null
        // as 0. It works out to 961*h(studyName) + 31*h(variable) + h(defaultValue) in wrapping
        // int arithmetic, so all-null fields give 0.
        int result = (this.studyName == null ? 0 : this.studyName.hashCode());
        result = 31 * result + (this.variable == null ? 0 : this.variable.hashCode());
        result = 31 * result + (this.defaultValue == null ? 0 : this.defaultValue.hashCode());
        return result;
    }

    @Override
    public final String name() {
        // Example: studyName "a" and variable "b" give "a.b", and null parts print as "null". The
        // default is left out, so keys that differ only in defaultValue share a name but are not
        // equal.
        return this.studyName + "." + this.variable;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendTwo(TextUtils2.newBuilder("CoreDynamicConfigurationKey(studyName=").append(this.studyName).append(", variable=").append(this.variable).append(", defaultValue="), this.defaultValue, ")");
    }
}
