/*
 * Message type built on GeneratedMessageLite with two fields, a KitEventAttachment base and a
 * custom-button flag. The static initializer creates the single default instance and registers it,
 * and the Builder starts from that instance. dynamicMethod answers each MethodToInvoke ordinal
 * from 0 to 6 with a fixed object.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CustomButtonEvent extends GeneratedMessageLite<CustomButtonEvent, CustomButtonEvent.Builder>
		implements ScreenEvents {
	public KitEventAttachment creativeKitEventBase_;

	public boolean isCustomButton_;

	static {
		CustomButtonEvent defaultInstance = DEFAULT_INSTANCE = new CustomButtonEvent();
		GeneratedMessageLite.defaultInstanceMap.put(CustomButtonEvent.class, defaultInstance);
	}

	public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<CustomButtonEvent, Builder>
			implements ScreenEvents {
		public Builder() {
			super(CustomButtonEvent.DEFAULT_INSTANCE);
		}

	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
		switch (methodToInvoke.ordinal()) {
			case 0:
				return Byte.valueOf((byte) 1);
			case 1:
				return null;
			case 2:
				// The strings spell the declared field names exactly, in field-number order, so
				// renaming a field means changing its string too.
				Object[] objects = {"creativeKitEventBase_", "isCustomButton_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
			case 3:
				return new CustomButtonEvent();
			case 4:
				return new CustomButtonEvent.Builder();
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				Parser<CustomButtonEvent> parser = PARSER;
				// init parse and cache parser
				if (parser == null) {
					// PARSER is volatile and read again under the class lock, so concurrent first
					// calls create only one parser.
					synchronized (CustomButtonEvent.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
		}
		throw new UnsupportedOperationException();
	}

	public static final CustomButtonEvent DEFAULT_INSTANCE;
	public static final int CREATIVE_KIT_EVENT_BASE_FIELD_NUMBER = 1;
	public static final int IS_CUSTOM_BUTTON_FIELD_NUMBER = 2;
	public static volatile Parser<CustomButtonEvent> PARSER;
}
