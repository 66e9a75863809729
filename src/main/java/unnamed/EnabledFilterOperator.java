/*
 * Transformer over filter streams that joins the incoming stream with the enabled stream, which
 * first goes through BooleanPredicate and then DefaultValueMapper.
 */
package unnamed;

public final class EnabledFilterOperator implements ObservableTransformer<BaseFilter, BaseFilter> {
	public final Observable<Boolean> enabled;
	
	@Override
	public final ObservableSource apply(Observable it) {
		return it.f(enabled.a(BooleanPredicate.INSTANCE).e(DefaultValueMapper.INSTANCE));
	}
	
	public EnabledFilterOperator(Observable<Boolean> enabled) {
		this.enabled = enabled;
	}
}
