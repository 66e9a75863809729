/*
 * Immutable lens state recording which lens is active; equality, hashing and the text form all
 * depend only on lensId.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ActivatedLens implements LensState {
	public final NonEmptyString lensId;
	
	public ActivatedLens(NonEmptyString lensId) {
		super();
		this.lensId = lensId;
	}
	
	@Override
	public final boolean equals(Object other) {
		// The same reference is always equal; otherwise only another ActivatedLens whose lensId is
		// equal matches.
		return this != other
			? other instanceof ActivatedLens
			&& Intrinsics.areEqual(lensId,
			((ActivatedLens) other)
			.lensId)
			: true;
	}
	
	@Override
	public final int hashCode() {
		return lensId != null
			? lensId.hashCode()
			: 0;
	}
	
	@Override
	public final String toString() {
		return TextUtils2.appendObjectThenString
			(TextUtils2.newBuilder("Activated(lensId="), lensId, ")");
	}
}
