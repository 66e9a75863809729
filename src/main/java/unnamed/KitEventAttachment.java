/*
 * Protocol-buffer lite message holding a KitEventBase and two URL strings, driven by the runtime
 * through dynamicMethod.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KitEventAttachment extends GeneratedMessageLite<KitEventAttachment, KitEventAttachment.Builder> implements FrameMarker {
	public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
	/**
	 * Built before the static block runs, so the registration there never sees null.
	 */
	public static final KitEventAttachment DEFAULT_INSTANCE = new KitEventAttachment();
	public static final int SOURCE_URL_FIELD_NUMBER = 2;
	public static final int ATTACHMENT_URL_FIELD_NUMBER = 3;
	/**
	 * Volatile so the double-checked creation below publishes a complete parser.
	 */
	public static volatile Parser<KitEventAttachment> PARSER;
	public KitEventBase kitEventBase_;
	public String sourceUrl_ = "";
	public String attachmentUrl_ = "";

	@Override
	public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
		switch (methodToInvoke.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;
			case 2:
				// Names are in field-number order 1 to 3, matching the FIELD_NUMBER constants.
				Object[] objects = new Object[]{"kitEventBase_", "sourceUrl_", "attachmentUrl_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new KitEventAttachment();
			case 4:
				return new KitEventAttachment.Builder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6:
				// The second check inside the lock keeps concurrent first callers from creating
				// two parsers.
				Parser parser = PARSER;
				if (parser != null) {
					return parser;
				} else {
					synchronized (KitEventAttachment.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}

					return parser;
				}
		}

		// Ordinals outside 0 to 6 throw.
		throw new UnsupportedOperationException();
	}

	static {
		// Makes the default instance findable by class through defaultInstanceMap.
		defaultInstanceMap.put(KitEventAttachment.class, DEFAULT_INSTANCE);
	}

	/**
	 * Each builder is seeded from DEFAULT_INSTANCE.
	 */
	public static final class Builder extends GeneratedMessageLite.Builder<KitEventAttachment, KitEventAttachment.Builder> implements FrameMarker {
		public Builder() {
			super(KitEventAttachment.DEFAULT_INSTANCE);
		}
	}
}
