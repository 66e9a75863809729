/*
 * Builder that collects a ComponentModule, a visibility source and a visible flag for a
 * StartButtonComponent. The setters throw NullPointerException on null and return this for
 * chaining. build checks each required value with Checks.checkBuilderRequirement before
 * constructing.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StartButtonComponentBuilder extends ViewBuilder3 {
    public ComponentModule component;
    public Observable2<ConsumerSource> dependency;
    public Observable2<Boolean> provider;
    public Boolean flag;

    @Override
    public final Object setComponent(Object o) {
        ComponentModule component = (ComponentModule) o;
        if (component != null) this.component = component;
        else throw null;
        return this;
    }

    @Override
    public final ViewBuilder3 setVisibilitySource(Observable2 visibilitySource) {
        if (visibilitySource != null) {
            this.provider = visibilitySource;
            return this;
        } else throw null;
    }

    @Override
    public final Object build() {
        // Each requirement is checked in field order before the component is created.
        Checks.checkBuilderRequirement(component, ComponentModule.class);
        Checks.checkBuilderRequirement(dependency, Observable2.class);
        Checks.checkBuilderRequirement(provider, Observable2.class);
        Checks.checkBuilderRequirement(flag, Boolean.class);
        return new StartButtonComponent(component, dependency, provider, flag);
    }

    @Override
    public final ViewBuilder3 setVisible(boolean visible) {
        // The boolean is boxed, so a flag that was never set stays null and can be told apart from
        // false.
        flag = Checks.checkNotNull(Boolean.valueOf(visible));
        return this;
    }
}
