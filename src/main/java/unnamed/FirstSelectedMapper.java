/*
 * Maps a carousel state to an Observable of the selected item's id. An empty carousel or the
 * IdentityMapper7 state yields the wrapped EMPTY value, and any other state type throws
 * UnknownTypeException.
 */
package unnamed;

public final class FirstSelectedMapper<T, R> implements Function {
    public static final FirstSelectedMapper INSTANCE = new FirstSelectedMapper<>();

    @Override
    public final Object apply(Object obj) {
        CarouselState state = (CarouselState) obj;
        if (state instanceof CarouselViewState) {
            CarouselViewState viewState = (CarouselViewState) state;
            if (!viewState.items.isEmpty()) {
                return Observable2.just(viewState.getSelectedItem().getId());
            }
        } else if (!Objects2.areEqual(state, IdentityMapper7.INSTANCE)) {
            throw new UnknownTypeException();
        }
        return Preconditions.wrap(EmptyValue.EMPTY);
    }
}
