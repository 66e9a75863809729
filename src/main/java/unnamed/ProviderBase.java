/*
 * Frame processor base whose subclasses must supply a Rectangle through create().
 */
package unnamed;

public abstract class ProviderBase extends FrameProcessor {
    public abstract Rectangle create();
}
