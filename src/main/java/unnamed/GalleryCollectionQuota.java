/*
 * Protocol-buffer lite message with two counts, a category, two times and an id, all driven by the
 * runtime through dynamicMethod.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class GalleryCollectionQuota extends GeneratedMessageLite<GalleryCollectionQuota, GalleryCollectionQuota.Builder> implements TrackMarker {
	public static final int GROUP_COUNT_FIELD_NUMBER = 1;
	public static final int SNAP_COUNT_FIELD_NUMBER = 2;
	public static final int GALLERY_COLLECTION_CATEGORY_FIELD_NUMBER = 3;
	public static final int ACTIVATION_TIME_UTC_FIELD_NUMBER = 4;
	public static final int EXPIRATION_TIME_UTC_FIELD_NUMBER = 5;
	public static final int GALLERY_COLLECTION_ID_FIELD_NUMBER = 6;
	/**
	 * Declared before the static block, so it is already built when that block registers it.
	 */
	public static final GalleryCollectionQuota DEFAULT_INSTANCE = new GalleryCollectionQuota();
	/**
	 * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
	 * other threads.
	 */
	public static volatile Parser<GalleryCollectionQuota> PARSER;
	public String galleryCollectionCategory_ = "";
	public String galleryCollectionId_ = "";
	public long groupCount_;
	public long snapCount_;
	public long activationTimeUtc_;
	public long expirationTimeUtc_;

	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
		// Each ordinal picks one runtime request; ordinals 0 and 1 return the byte 1 and null
		// without reading any field.
		switch (methodToInvoke.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// Names follow field numbers 1 to 6, the same order as the FIELD_NUMBER constants
				// above.
				Object[] objects = new Object[]{"groupCount_", "snapCount_", "galleryCollectionCategory_", "activationTimeUtc_", "expirationTimeUtc_", "galleryCollectionId_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new GalleryCollectionQuota();
			case 4:
				return new GalleryCollectionQuota.Builder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// Reads the volatile once, then locks the class and checks again, so concurrent
				// first callers still create only one parser.
				Parser parser = PARSER;
				if (parser != null) {
					return parser;
				} else {
					synchronized (GalleryCollectionQuota.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}

					return parser;
				}
		}

		// Any ordinal above 6 ends up here.
		throw new UnsupportedOperationException();
	}

	static {
		// Registers the default instance in defaultInstanceMap so lookups by class find it.
		defaultInstanceMap.put(GalleryCollectionQuota.class, DEFAULT_INSTANCE);
	}

	/**
	 * Every builder starts from DEFAULT_INSTANCE.
	 */
	public static final class Builder extends GeneratedMessageLite.Builder<GalleryCollectionQuota, GalleryCollectionQuota.Builder> implements TrackMarker {
		public Builder() {
			super(GalleryCollectionQuota.DEFAULT_INSTANCE);
		}
	}
}
