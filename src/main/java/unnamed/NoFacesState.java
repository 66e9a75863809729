/*
 * Lens state for a lens id. Equality, hash code and text depend on that id alone, and requirements
 * are a fixed default shared by every instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NoFacesState extends LensStateBase {

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof NoFacesState) {
				NoFacesState noFacesState = (NoFacesState) other;
				// Only lensId is compared, because requirements is the same instance for every
				// NoFacesState.
				if (Intrinsics.areEqual(lensId, noFacesState.lensId)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}


	@Override
	public final int hashCode() {
		NonEmptyString lensDef = lensId;
		// A null id hashes to 0, matching areEqual, which treats two nulls as equal.
		return lensDef != null ? lensDef.hashCode() : 0;
	}

	@Override
	public final String toString() {
		Object obj = lensId;
		StringBuilder sb = TextUtils2.newBuilder("NoFaces(lensId=");
		sb.append(obj);
		sb.append(")");
		return sb.toString();
	}

	public NoFacesState(NonEmptyString str) {
		requirements = DefaultSchedulerHolder.INSTANCE;
		lensId = str;
		EmptyList empty = EmptyList.INSTANCE;
	}

	public final SchedulerHolder2 requirements;

	@Override
	public final SchedulerHolder2 getRequirements() {
		return requirements;
	}

	public final NonEmptyString lensId;

}
