package unnamed;

public abstract class Policy extends l36 {
    static {
        t36 config = new t36();
        new t46(config);
    }

    /** Identifying name for this policy. */
    public abstract String getPolicyName();

    public abstract t46 getConfig();

    @Override
    public final boolean equals(Object other) {
        return this == other;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return new ToStringHelper(this.getClass().getSimpleName()).addValue("policy", this.getPolicyName()).addValue("priority", "5").addValue("available", true).toString();
    }
}
