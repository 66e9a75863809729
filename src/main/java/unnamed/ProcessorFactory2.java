/*
 * Builds an IntProgression from start, diff and step, passed unchanged.
 */
package unnamed;

public final class ProcessorFactory2 {
  public static IntProgression create(int start, int diff, int step) {
    return new IntProgression(start, diff, step);
  }
}
