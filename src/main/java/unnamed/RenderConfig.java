package unnamed;

/** How the output is laid out: by its top-left corner (0) or bottom-right corner (1). */
public final class RenderConfig {
    public int type;
}
