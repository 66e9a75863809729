/*
 * Holds exactly one of two values, a non-null config object or an error status that is not OK,
 * chosen by which constructor is used. Equality, hashing and the string form read both fields and
 * rely on the unused one being null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Arrays;

/**
 * Either a config or an error status.
 */
public final class ConfigOrError {

    public final Object config;
    public final ConfigHeader error;

    public ConfigOrError(ConfigHeader status) {
        this.config = null;
        this.error = Checks.requireNonNullWithMessage(status, "status");
        // An OK status would mark this as an error while carrying no failure, so it is rejected;
        // the null check runs first so that isOk can be called.
        Checks.checkArgumentObject(!status.isOk(), "cannot use OK status: %s", status);
    }

    public ConfigOrError(Object o) {
        this.config = Checks.requireNonNullWithMessage(o, "config");
        this.error = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (ConfigOrError.class == o.getClass()) {
                ConfigOrError other = (ConfigOrError) o;
                if (Checks.equalsNullable(error, other.error) && Checks.equalsNullable(config, other.config)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{error, config});
    }

    @Override
    public final String toString() {
        if (config != null) {
            return new ToStringHelper(ConfigOrError.class.getSimpleName()).addValue("config", config).toString();
        } else {
            // Only reached when config is null, and the constructors leave config null only after
            // error has been set.
            assert error != null;
            return new ToStringHelper(ConfigOrError.class.getSimpleName()).addValue("error", error).toString();
        }
    }
}
