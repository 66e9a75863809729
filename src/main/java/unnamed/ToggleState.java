/*
 * Abstract StatefulBase whose subclasses report their on or off state through isEnabled.
 */
package unnamed;

public abstract class ToggleState extends StatefulBase {
    public abstract boolean isEnabled();

}
