/*
 * Maps each incoming FilterState to the observable returned by StateRepository2.observeSection for
 * the owner's owner and that state's section.
 */
package unnamed;

public final class FrameMapper2<T, R>
implements Function {


    public FrameMapper2(RequestLambda owner) {
        super();
        this.owner = owner;
    }

    public final RequestLambda owner;

    @Override
    public final Object apply(Object obj) {
        FilterState state =
        (FilterState) obj;

        return StateRepository2.observeSection(this.owner.owner, state.section);
    }
}
