/*
 * Immutable value that holds a payload bundle, a visibility flag and an int, with equality,
 * hashing and a text form covering all three.
 */
package unnamed;

public final class RequestDescriptor {
	public final Bundle2 payload;
	public final boolean userVisible;
	public final int normalizeBy;

	public RequestDescriptor(Bundle2 payload, boolean userVisible, int normalizeBy) {
		this.payload = payload;
		this.userVisible = userVisible;
		this.normalizeBy = normalizeBy;
	}

	@Override
	public final String toString() {
		StringBuilder builder = TextUtils2.newBuilder("RequestDescriptor(payload=").append(this.payload);
		builder = builder.append(", userVisible=").append(this.userVisible);
		builder = builder.append(", normalizeBy=");
		return TextUtils2.appendIntThenString(builder, this.normalizeBy, ")");
	}

	@Override
	public final int hashCode() {
		Bundle2 payload = this.payload;
		// A null payload hashes as 0. Example: null payload, userVisible true and normalizeBy 2
		// give (0 + 1) * 31 + 2 = 33.
		int result = (payload != null ? payload.hashCode() : 0) * 31;
		int visibleBit = this.userVisible ? 1 : 0;
		return (result + visibleBit) * 31 + this.normalizeBy;
	}

	@Override
	public final boolean equals(Object other) {
		// Identity returns true at once; any other object must be a RequestDescriptor matching on
		// all three fields.
		if (this != other) {
			if (other instanceof RequestDescriptor) {
				RequestDescriptor descriptor = (RequestDescriptor) other;
				if (Preconditions.areEqual(this.payload, descriptor.payload)
						&& this.userVisible == descriptor.userVisible
						&& this.normalizeBy == descriptor.normalizeBy) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
