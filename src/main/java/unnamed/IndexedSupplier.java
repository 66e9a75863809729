/*
 * Supplier bound to one AppComponent and a fixed index. get() delegates to the matching static
 * AppComponent.provideBindingN and runs it again on every call.
 */
package unnamed;

public final class IndexedSupplier<T> implements ObjectProvider<T> {
    public final int index;
    public final AppComponent owner;


    @Override
    public final T get() {
        switch (index) {
            case 0: {
                return (T) AppComponent.provideBinding0(owner);
            }
            case 1: {
                return (T) AppComponent.provideBinding1(owner);
            }
            case 2: {
                return (T) AppComponent.provideBinding2(owner);
            }
            case 3: {
                return (T) AppComponent.provideBinding3(owner);
            }
            case 4: {
                return (T) AppComponent.provideBinding4(owner);
            }
            case 5: {
                return (T) AppComponent.provideBinding5(owner);
            }
            case 6: {
                return (T) AppComponent.provideBinding6(owner);
            }
            case 7: {
                return (T) AppComponent.provideBinding7(owner);
            }
            case 8: {
                return (T) AppComponent.provideBinding8(owner);
            }
            // Valid indexes are 0 to 8. Any other index passed to the constructor fails only here,
            // on get(), with an AssertionError carrying the index.
            default: {
                throw new AssertionError(index);
            }
        }
    }

    public IndexedSupplier(AppComponent applicationComponent, int i) {
        this.owner = applicationComponent;
        this.index = i;
    }
}
