package unnamed;

import android.view.ViewGroup;

public final class ViewBuilder2 extends BooleanConditionBuilder {
    public CardModule module;
    public zk6<ViewGroup> container;
    public zk6<Boolean> enabled;
    public zk6<Boolean> visible;
    public zk6<Boolean> focusable;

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
    public final BooleanConditionBuilder whenActive(zk6 enabled) {
        if (enabled == null) {
            throw null;
        }
        this.enabled = enabled;
        return this;
    }

    @Override
    public final BooleanConditionBuilder whenVisible(zk6 visible) {
        if (visible == null) {
            throw null;
        }
        this.visible = visible;
        return this;
    }

    @Override
    public final BooleanConditionBuilder whenEnabled(zk6 focusable) {
        if (focusable == null) {
            throw null;
        }
        this.focusable = focusable;
        return this;
    }

    @Override
    public final Object build() {
        ir4.a(module, CardModule.class);
        ir4.a(container, zk6.class);
        ir4.a(focusable, zk6.class);
        ir4.a(visible, zk6.class);
        ir4.a(enabled, zk6.class);
        return new InfoCardButtonComponentImpl(
                module, container, focusable, visible, enabled
        );
    }

}
