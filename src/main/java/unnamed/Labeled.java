/*
 * One-method interface for anything that reports a string label through getLabel.
 */
package unnamed;

public interface Labeled {
    String getLabel();
}
