/*
 * Protocol Buffers lite message with one LensUsageEvent in field 1, implementing ExtendedQuery;
 * dynamicMethod answers the runtime with the default instance, new instances and builders, the
 * field layout or a lazily created parser. The static block registers DEFAULT_INSTANCE with the
 * runtime when the class loads.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStudioEventBaseMessage2 extends GeneratedMessageLite<LensStudioEventBaseMessage2, LensStudioEventBaseMessage2.LensStudioEventBaseBuilder> implements ExtendedQuery {
	public static final int LENS_STUDIO_EVENT_BASE_FIELD_NUMBER = 1;
	public static volatile Parser<LensStudioEventBaseMessage2> PARSER;
	public static final LensStudioEventBaseMessage2 DEFAULT_INSTANCE = new LensStudioEventBaseMessage2();
	public LensUsageEvent lensStudioEventBase_;

	static {
		GeneratedMessageLite.defaultInstanceMap.put(LensStudioEventBaseMessage2.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
		switch(method){
			case GET_MEMOIZED_IS_INITIALIZED:
				// Reports every instance as initialized, and storing the memo does nothing.
				return (byte) 1;
			case SET_MEMOIZED_IS_INITIALIZED:
				return null;
			case BUILD_MESSAGE_INFO: {
				// Must name the Java field lensStudioEventBase_ exactly, because the runtime looks
				// the field up by this string.
				Object[] fields = new Object[]{"lensStudioEventBase_"};
				return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
			}
			case NEW_MUTABLE_INSTANCE:
				return new LensStudioEventBaseMessage2();
			case NEW_BUILDER:
				return new LensStudioEventBaseMessage2.LensStudioEventBaseBuilder();
			case GET_DEFAULT_INSTANCE:
				return DEFAULT_INSTANCE;
			case GET_PARSER: {
				// The volatile PARSER is checked without the lock and again under it, so at most
				// one parser is ever stored.
				Parser<LensStudioEventBaseMessage2> parser = PARSER;
				if(parser == null) {
					synchronized(LensStudioEventBaseMessage2.class) {
						parser = PARSER;
						if(parser == null) {
							parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							PARSER = parser;
						}
					}
				}
				return parser;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}

	public static final class LensStudioEventBaseBuilder extends GeneratedMessageLite.Builder<LensStudioEventBaseMessage2, LensStudioEventBaseMessage2.LensStudioEventBaseBuilder> implements ExtendedQuery {
		public LensStudioEventBaseBuilder() {
			super(LensStudioEventBaseMessage2.DEFAULT_INSTANCE);
		}
	}
}
