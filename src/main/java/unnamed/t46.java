package unnamed;

/** The configuration of a load-balancing policy, made from its settings. */
public final class t46 {
    public final t36 settings;

    public t46(t36 settings) {
        this.settings = settings;
    }
}
