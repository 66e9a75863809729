package unnamed;

/** The text that the lens explorer shows, or that it hides: ShownText is the shown one. */
public abstract class TextBase {
}
