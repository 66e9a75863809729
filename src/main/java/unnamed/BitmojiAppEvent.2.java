package unnamed;

import com.belrorix.camerakit.internal.*;

@SuppressWarnings("ProtocolBufferOrdinal")
public final class BitmojiAppEvent extends GeneratedMessageLite
	<BitmojiAppEvent, BitmojiAppEvent.Builder>
	implements BitmojiAppEventOrBuilder {
	public static final BitmojiAppEvent DEFAULT_INSTANCE;
	public static volatile Parser<BitmojiAppEvent> PARSER;
	
	public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
	public BitmojiAppDeviceInfo bitmojiAppEventBase_;
	
	public BitmojiAppEvent() {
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
					"bitmojiAppEventBase_"
				};
				
				return new RawMessageInfo(DEFAULT_INSTANCE,
					"",
					fieldNames);
			}
			case 3: {
				return new BitmojiAppEvent();
			}
			case 4: {
				return new Builder();
			}
			case 5: {
				return DEFAULT_INSTANCE;
			}
			case 6: {
				Parser<BitmojiAppEvent> parser;
				parser = PARSER;
				if (parser == null) {
					synchronized (BitmojiAppEvent.class) {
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
		BitmojiAppEvent bitmojiAppEvent = new BitmojiAppEvent();
		DEFAULT_INSTANCE = bitmojiAppEvent;
		
		defaultInstanceMap.put
			(BitmojiAppEvent.class, bitmojiAppEvent);
	}
	
	public static final class Builder extends GeneratedMessageLite.Builder
		<BitmojiAppEvent, Builder> implements BitmojiAppEventOrBuilder {
		
		public Builder() {
			super(BitmojiAppEvent.DEFAULT_INSTANCE);
		}
	}
}
