/*
 * Response with status 404 and the fixed message "UriHandler not found". It carries the body,
 * metadata and content type given by the caller, and the getters return the stored references as
 * they are.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import unnamed.*;

public final class NotFoundResponse extends Response2 {

	public final String errorMessage;
	public final byte[] data;
	public final Map metadata;
	public final String contentType;

	public NotFoundResponse(AdjustmentRequest request, byte[] data, Map metadata, String contentType) {
		super(request, 404, 0);
		// The null checks reject a missing body, metadata map or content type when the response is
		// built, so the getters never return null for these.
		Preconditions3.checkNotNullParameter(data, "data");
		Preconditions3.checkNotNullParameter(metadata, "metadata");
		Preconditions3.checkNotNullParameter(contentType, "contentType");
		this.errorMessage = "UriHandler not found";
		this.data = data;
		this.metadata = metadata;
		this.contentType = contentType;
	}

	@Override
	public final String getContentType() {
		return this.contentType;
	}

	@Override
	public final byte[] getData() {
		return this.data;
	}

	@Override
	public final String getMessage() {
		return this.errorMessage;
	}

	@Override
	public final Map getMetadata() {
		return this.metadata;
	}
}
