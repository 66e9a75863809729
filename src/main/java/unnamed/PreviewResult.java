package unnamed;

/**
 * The result of processing a preview frame.
 */
public interface PreviewResult {
}
