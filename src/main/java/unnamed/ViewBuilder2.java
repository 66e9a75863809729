/*
 * Builder that collects a CardModule and four observables, then creates an
 * InfoCardButtonComponentImpl from them. Setter names do not match the fields they fill:
 * whenActive fills enabled, whenVisible fills visible, and whenEnabled fills focusable. container
 * has no setter here and is only assigned from outside. Each setter rejects null with a
 * NullPointerException from throw null.
 */
package unnamed;

import android.view.ViewGroup;

public final class ViewBuilder2 extends BooleanConditionBuilder {
    public CardModule module;
    public BridgedObservable<ViewGroup> container;
    public BridgedObservable<Boolean> enabled;
    public BridgedObservable<Boolean> visible;
    public BridgedObservable<Boolean> focusable;

    @Override
    public final Object withModule(Object value) {
        CardModule module = (CardModule) value;
        if (module == null) {
            throw null;
        }
        this.module = module;
        return this;
    }

    @Override
    public final BooleanConditionBuilder whenActive(BridgedObservable enabled) {
        if (enabled == null) {
            throw null;
        }
        this.enabled = enabled;
        return this;
    }

    @Override
    public final BooleanConditionBuilder whenVisible(BridgedObservable visible) {
        if (visible == null) {
            throw null;
        }
        this.visible = visible;
        return this;
    }

    @Override
    public final BooleanConditionBuilder whenEnabled(BridgedObservable focusable) {
        if (focusable == null) {
            throw null;
        }
        this.focusable = focusable;
        return this;
    }

    @Override
    public final Object build() {
        // All five values go through PreconditionShortcuts.a before construction, and the
        // constructor takes them in the order module, container, focusable, visible, enabled.
        PreconditionShortcuts.a(module, CardModule.class);
        PreconditionShortcuts.a(container, BridgedObservable.class);
        PreconditionShortcuts.a(focusable, BridgedObservable.class);
        PreconditionShortcuts.a(visible, BridgedObservable.class);
        PreconditionShortcuts.a(enabled, BridgedObservable.class);
        return new InfoCardButtonComponentImpl(
                module, container, focusable, visible, enabled
        );
    }

}
