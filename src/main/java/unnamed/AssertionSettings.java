package unnamed;

/**
 * Whether internal assertions are checked: on when the virtual machine runs with assertions.
 */
public abstract class AssertionSettings {
    public static final boolean ENABLED = AssertionSettings.class.desiredAssertionStatus();
}
