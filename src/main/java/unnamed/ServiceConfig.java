/*
 * Immutable pair of a policy name and its raw configuration map, compared by value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;

public final class ServiceConfig {
    public final String policyName;
    public final Map<String, ?> rawConfigValue;

    public ServiceConfig(String str, Map<String, ?> map) {
        // Both arguments are rejected when null, with the parameter name as the message, so the
        // methods below can dereference fields without checks.
        this.policyName = LensesUtils.requireNonNullWithMessage(str, "policyName");
        this.rawConfigValue = LensesUtils.requireNonNullWithMessage(map, "rawConfigValue");
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ServiceConfig) {
            ServiceConfig serviceConfig = (ServiceConfig) obj;
            // Map equality compares entries, so two configs with equal maps in different instances
            // are equal.
            return this.policyName.equals(serviceConfig.policyName) && this.rawConfigValue.equals(serviceConfig.rawConfigValue);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Hashes the same two fields equals compares, keeping equal configs' hashes equal.
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    public final String toString() {
        return new ToStringHelper(ServiceConfig.class.getSimpleName()).addValue("policyName", this.policyName).addValue("rawConfigValue", this.rawConfigValue).toString();
    }
}
