package unnamed;

/**
 * The GL state shared by shaders: the error checker their calls go through.
 */
public final class GlState {
    public static final GlState INSTANCE = new GlState();
    public final GlErrorChecker errorChecker = GlErrorChecker.getInstance();
}
