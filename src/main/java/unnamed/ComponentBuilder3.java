/*
 * Abstract fluent builder whose configure and build return a builder; it keeps a mutable list of
 * three-argument factory functions.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public abstract class ComponentBuilder3 {
    public final ArrayList<TriFunction<Context, MediaComponent, ComponentConfig, ResultProvider2>> factories = new ArrayList();

    public abstract ComponentBuilder3 configure(ComponentOptions config);

    public abstract ComponentBuilder3 build();
}
