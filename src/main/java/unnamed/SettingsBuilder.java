/*
 * Abstract BuilderBase over ComponentProvider3 and SettingsDependencies that adds an enabled flag
 * and an abstract withParams step taking a Rectangle stream.
 */
package unnamed;

public abstract class SettingsBuilder extends BuilderBase<ComponentProvider3, SettingsDependencies, SettingsBuilder> {
    public boolean enabled;

    public abstract SettingsBuilder withParams(BridgedObservable<Rectangle> params);
}
