/*
 * Deferred supplier that, when invoked, builds a TypedPageFactory from the holder, its name and
 * the root page read from its lazy value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyDataProvider extends AbstractLambda implements Function0 {
    public final AbstractNamespace holder;

    @Override
    public final Object invoke() {
        AbstractNamespace holder = this.holder;
        return new TypedPageFactory(holder, holder.name, (StaticUiPage) holder.lazyRoot.getValue());
    }

    public LazyDataProvider(AbstractNamespace holder) {
        super(0);
        this.holder = holder;
    }
}
