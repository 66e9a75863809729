package unnamed;

public final class SourceObservable3 extends Observable2 {

	@Override
	public final void subscribeActual(Observer3 observer) {
		this.source.subscribe(observer);
	}

	public SourceObservable3(GroupedSubject source) {
		this.source = source;
	}

	public final GroupedSubject source;
}
