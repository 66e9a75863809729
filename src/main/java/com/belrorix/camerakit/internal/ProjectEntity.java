package com.belrorix.camerakit.internal;

/**
 * A feature of the SDK and the team that owns it; work posted for the feature is attributed to
 * it through {@link #tagged}.
 */
public abstract class ProjectEntity {
    public final String name;
    public final Object owner;

    /** {@code flags} is the constructor marker that the compiled subclasses pass; it carries no state. */
    public ProjectEntity(String name, Object owner, int flags) {
        this.name = name;
        this.owner = owner;
    }

    /** This feature attributed to the place {@code callsite} in the code. */
    public AttributedFeatureLogger tagged(String callsite) {
        return new TaggedFeature(this, callsite);
    }

    @Override
    public String toString() {
        return name;
    }

    /** A feature together with the place in the code that works for it. */
    static final class TaggedFeature implements AttributedFeatureLogger {
        final ProjectEntity feature;
        final String callsite;

        TaggedFeature(ProjectEntity feature, String callsite) {
            this.feature = feature;
            this.callsite = callsite;
        }

        @Override
        public String toString() {
            return feature + "#" + callsite;
        }
    }
}
