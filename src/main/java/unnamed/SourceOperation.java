/*
 * Operation kind that must report its source as a NonEmptyString.
 */
package unnamed;

public abstract class SourceOperation extends BaseOperation {
    public abstract NonEmptyString getSource();
}
