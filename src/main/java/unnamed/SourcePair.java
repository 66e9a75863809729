/*
 * Abstract pair whose first value is a NonEmptyString and second a PickerControl.
 */
package unnamed;

public abstract class SourcePair {

    public abstract NonEmptyString getFirst();

    public abstract PickerControl getSecond();
}
