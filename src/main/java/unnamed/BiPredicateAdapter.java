package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BiPredicateAdapter implements PairPredicate {

	public final BiResultFunction delegate;

	public BiPredicateAdapter(BiResultFunction biResultFunction) {
		this.delegate = biResultFunction;
	}

	@Override
	public final boolean test(Object v1, Object v2) {
		return (Boolean) this.delegate.invoke(v1, v2);
	}
}
