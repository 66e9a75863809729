/*
 * Immutable value describing an image by uri, height, width and rotation. The SessionConfigHolder
 * accessors expose the uri as the session and the rotation as the config. Equality and hashing use
 * all four fields and allow uri and rotation to be null.
 */
package unnamed;

public final class ImageInfo extends SessionConfigHolder {

	public final int height;
	public final ImageRotation rotation;
	public final Uri2 uri;
	public final int width;

	@Override
	public final boolean equals(Object o) {
		// Identity short-circuits to true; otherwise only another ImageInfo matches, and it must
		// have null-aware equal uri and rotation plus identical height and width.
		if (this != o) {
			if (o instanceof ImageInfo) {
				ImageInfo previewInfo = (ImageInfo) o;
				return ObjectUtils.areEqual(uri, previewInfo.uri) && height == previewInfo.height &&
						width == previewInfo.width &&
						ObjectUtils.areEqual(rotation, previewInfo.rotation);
			}
			return false;
		}
		return true;
	}

	@Override
	public final Uri2 getSession() {
		return uri;
	}

	@Override
	public final int hashCode() {
		int uri = this.uri != null ? this.uri.hashCode() : 0;
		// Uses the 31-multiplier scheme in the same field order as equals, with a null field
		// counting as 0; e.g. null uri, height 2, width 3 and null rotation give
		// ((0*31+2)*31+3)*31+0 = 2015.
		return ((((((uri * 31) + height) * 31) + width) * 31) +
				(rotation != null ? rotation.hashCode() : 0));
	}

	@Override
	public final ImageRotation getConfig() {
		return rotation;
	}

	@Override
	public final String toString() {
		return TextUtils2.newBuilder("Original(uri=")
				.append(uri)
				.append(", height=")
				.append(height)
				.append(", width=")
				.append(width)
				.append(", rotation=")
				.append(rotation)
				.append(")")
				.toString();
	}

	public ImageInfo(Uri2 uri, int height, int width, ImageRotation rotation) {
		this.uri = uri;
		this.height = height;
		this.width = width;
		this.rotation = rotation;
	}
}
