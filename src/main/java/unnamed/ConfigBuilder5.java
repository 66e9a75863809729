/*
 * Abstract builder for touch component settings. Each setter takes an Observable stream and
 * returns the builder for chaining.
 */
package unnamed;

public abstract class ConfigBuilder5 extends BuilderBase<TouchComponent, TouchConfig, ConfigBuilder5> {
   public abstract ConfigBuilder5 setFirstState(Observable<Rectangle> firstState);

   public abstract ConfigBuilder5 setEnabled(Observable<Boolean> enabled);

   public abstract ConfigBuilder5 setVisible(Observable<Boolean> visible);
}
