/*
 * BaseConfig variant whose constructor sets the inherited enabled flag to false.
 */
package unnamed;

public final class DisabledFlagState extends BaseConfig {
    public DisabledFlagState() {
        super.enabled = false;
    }
}
