/*
 * Adapts a two-argument function into a PairPredicate by unboxing the function's result as a
 * Boolean.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BiPredicateAdapter implements PairPredicate {

	public final BiResultFunction delegate;

	public BiPredicateAdapter(BiResultFunction biResultFunction) {
		this.delegate = biResultFunction;
	}

	@Override
	public final boolean test(Object first, Object second) {
		// A null result throws NullPointerException on unboxing, and a non-Boolean result throws
		// ClassCastException.
		return (Boolean) this.delegate.invoke(first, second);
	}
}
