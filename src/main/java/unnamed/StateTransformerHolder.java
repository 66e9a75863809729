/*
 * Holds a search mapper built with a reference to this holder, and a filter transformer that
 * defaults to the identity mapper, cast to the needed generic type.
 */
package unnamed;

public final class StateTransformerHolder {
    public ResultFunction<? super SearchInteractor, ? extends SearchInteractor> mapper = new StateTransformerFunction(this);
    public StreamTransformer2<FilterRequest, FilterRequest> transformer = (StreamTransformer2<FilterRequest, FilterRequest>) (StreamTransformer2) IdentityMapper4.INSTANCE;
}
