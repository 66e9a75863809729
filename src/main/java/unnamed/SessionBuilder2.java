/*
 * Builder that keeps a LensSource3 and a SessionConfig and hands itself to each new
 * LensRequestFactory.
 */
package unnamed;

public final class SessionBuilder2 implements Builder {
    public final LensSource3 context;
    public final SessionConfig config;

    @Override
    public final Object build() {
        // Each call creates a new factory, which reaches context and config through this builder.
        return new LensRequestFactory(this);
    }

    public SessionBuilder2(LensSource3 lensSource3, SessionConfig sessionConfig) {
        this.context = lensSource3;
        this.config = sessionConfig;
    }
}
