/*
 * Builds an info card request from its params through the component factory, sets an empty
 * observable as the component's source and passes another empty observable to build.
 */
package unnamed;

public final class ChainedRequest2 {
    public static InfoCardRequest request(InfoCardParams request) {
        InfoCardComponentFactory factory = InfoCardComponent.createFactory();
        factory.params = request;
        Object component = factory.create(request);
        Observable2 empty = Preconditions2.onAssembly(EmptyObservable2.EMPTY);
        // The factory's result must be an InfoCardComponentImpl or this cast fails.
        InfoCardComponentImpl pr2 = (InfoCardComponentImpl) component;
        if (empty == null) {
            throw null;
        }
        pr2.source = empty;
        return pr2.build(Preconditions2.onAssembly(EmptyObservable2.EMPTY));
    }
}
