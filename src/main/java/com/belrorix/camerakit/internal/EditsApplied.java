/*
 * Immutable editor event carrying a video URI and the edits applied to it, with value equality
 * over both fields.
 */
package com.belrorix.camerakit.internal;

public final class EditsApplied extends EditorEvent {

	public final VideoUri videoUri;
	public final VideoEdits edits;

	@Override
	public final String toString() {
		StringBuilder s = new StringBuilder()
			.append("EditsApplied(videoUri=")
			.append(videoUri)
			.append(", edits=")
			.append(edits)
			.append(')');
		return s.toString();
	}

	public EditsApplied(VideoUri videoUri, VideoEdits edits) {
		super(0);
		// A null argument is rejected here, so hashCode and equals can use the fields without null
		// checks.
		Intrinsics2.checkNotNullParameter(videoUri, "videoUri");
		Intrinsics2.checkNotNullParameter(edits, "edits");
		this.videoUri = videoUri;
		this.edits = edits;
	}

	@Override
	public final int hashCode() {
		// Combines the field hashes as uri*31 + edits, so equal events hash alike; for example,
		// hashes 2 and 5 give 67.
		return (videoUri.hashCode()) * 31 + (edits.hashCode());
	}

	@Override
	public final boolean equals(Object o) {

		if(this == o){
			return true;
		}
		if(!(o instanceof EditsApplied)){
			return false;
		}
		EditsApplied other = (EditsApplied)o;
		if(!Intrinsics2.areEqual(videoUri, other.videoUri)){
			return false;
		}
		if(!Intrinsics2.areEqual(edits, other.edits)){
			return false;
		}
		return true;
	}
}
