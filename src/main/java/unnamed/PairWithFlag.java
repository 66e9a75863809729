/*
 * Pairs each loaded asset with the owner's flag, read at apply time rather than at construction.
 */
package unnamed;

public final class PairWithFlag<T, R> implements ThrowingFunction {

	public final QueryMapper owner;

	public PairWithFlag(QueryMapper owner) {
		this.owner = owner;
	}

	@Override
	public final Object apply(Object t) {
		LoadedAsset assets = (LoadedAsset) t;
		return new Pair2(this.owner.flag, assets);
	}
}
