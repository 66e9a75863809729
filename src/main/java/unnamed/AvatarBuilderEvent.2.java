package unnamed;

import com.belrorix.camerakit.internal.*;

@SuppressWarnings("ProtocolBufferOrdinal")
public final class AvatarBuilderEvent extends GeneratedMessageLite
	<AvatarBuilderEvent, AvatarBuilderEvent.Builder> implements AvatarBuilderEventOrBuilder {
	public static final AvatarBuilderEvent DEFAULT_INSTANCE;
	public static volatile Parser<AvatarBuilderEvent> PARSER;
	
	public static final int AVATAR_BUILDER_FLOW_MODE_FIELD_NUMBER = 2;
	public int avatarBuilderFlowMode_;
	public static final int AVATAR_BUILDER_SOURCE_FIELD_NUMBER = 3;
	public int avatarBuilderSource_;
	public static final int AVATAR_BUILDER_TYPE_FIELD_NUMBER = 4;
	public int avatarBuilderType_;
	public static final int AVATAR_GENDER_FIELD_NUMBER = 5;
	public int avatarGender_;
	public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
	public BitmojiAppDeviceInfo bitmojiAppEventBase_;
	
	public AvatarBuilderEvent() {
	
	}
	
	@Override
	public final Object a(GeneratedMessageLite.MethodToInvoke method) {
		switch (method.ordinal()) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				Object[] fieldNames = new Object[]{
					"bitmojiAppEventBase_",
					"avatarBuilderFlowMode_",
					"avatarBuilderSource_",
					"avatarBuilderType_",
					"avatarGender_"
				};
				
				return new RawMessageInfo(DEFAULT_INSTANCE,
					"",
					fieldNames);
			}
			case 3: {
				return new AvatarBuilderEvent();
			}
			case 4: {
				return new AvatarBuilderEvent.Builder();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				Parser<AvatarBuilderEvent> parser;
				parser = PARSER;
				if (parser == null) {
					synchronized (AvatarBuilderEvent.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceParser<>
								(DEFAULT_INSTANCE);
							
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}
	
	static {
		AvatarBuilderEvent avatarBuilderEvent = new AvatarBuilderEvent();
		DEFAULT_INSTANCE = avatarBuilderEvent;
		
		defaultInstanceMap.put(AvatarBuilderEvent.class, avatarBuilderEvent);
	}
	
	public static final class Builder extends GeneratedMessageLite.Builder
		<AvatarBuilderEvent, AvatarBuilderEvent.Builder> implements AvatarBuilderEventOrBuilder {
		
		public Builder() {
			super(AvatarBuilderEvent.DEFAULT_INSTANCE);
		}
	}
}
