/*
 * Declares a fluent builder whose three conditions, active, enabled and visible, are each driven
 * by an observable of booleans.
 */
package unnamed;

public abstract class BooleanConditionBuilder extends BuilderBase<InfoCardButtonComponentImpl, InfoCardButtonComponent, BooleanConditionBuilder> {
    public abstract BooleanConditionBuilder whenActive(Observable2<Boolean> observable2);

    public abstract BooleanConditionBuilder whenEnabled(Observable2<Boolean> observable2);

    public abstract BooleanConditionBuilder whenVisible(Observable2<Boolean> observable2);
}
