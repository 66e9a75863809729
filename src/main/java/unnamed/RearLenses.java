/*
 * Item provider whose sections are exactly the lens list it was built with. Equality through
 * Preconditions.areEqual, the hash and the Rear(lenses=...) text all depend on that list alone,
 * and a null list hashes to 0.
 */
package unnamed;

import java.util.List;

public final class RearLenses extends ItemProvider {

	@Override
	public List<LensInfo2> createSections() {
		return this.lenses;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof RearLenses) {
				RearLenses other = (RearLenses) o;
				if (Preconditions.areEqual(this.lenses, other.lenses)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		return lenses != null ? lenses.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "Rear(lenses=" + this.lenses + ")";
	}

	public RearLenses(List<LensInfo2> lenses) {
		this.lenses = lenses;
	}

	public final List<LensInfo2> lenses;
}
