package unnamed;

public interface StateSource3 extends Consumer2<BaseFilter> {
    Observable<ViewState> observeStates();
}
