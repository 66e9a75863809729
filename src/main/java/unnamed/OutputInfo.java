/*
 * Holds one output name, fixed at construction and never reassigned afterwards.
 */
package unnamed;

/**
 * Names an output.
 */
public final class OutputInfo {
    public final String name;

    public OutputInfo(String name) {
        this.name = name;
    }
}
