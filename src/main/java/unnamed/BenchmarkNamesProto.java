/*
 * Message type with two fields: a list of integer benchmark names (field 1) and an expiration
 * timestamp (field 2). The message runtime works through dispatch, which answers each request
 * ordinal in turn: a fixed byte, null, field info naming both stored fields, a fresh message or
 * builder, the shared default instance, or a lazily built parser. The static block registers
 * DEFAULT_INSTANCE under this class, so the runtime can look it up by class before any parsing
 * happens.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BenchmarkNamesProto extends GeneratedMessage<BenchmarkNamesProto, BenchmarkNamesProto.Builder> implements BenchmarkNamesProtoOrBuilder {
   public static final int BENCHMARK_NAMES_FIELD_NUMBER = 1;
   public static final int EXPIRATION_TIMESTAMP_FIELD_NUMBER = 2;
   public static volatile Parser2<BenchmarkNamesProto> PARSER;
   public static final Converter<Integer, Object> benchmarkNames_converter_ = new Converter<Integer, Object>() {};
   public static final BenchmarkNamesProto DEFAULT_INSTANCE = new BenchmarkNamesProto();
   public int benchmarkNamesMemoizedSerializedSize;
   public Timestamp expirationTimestamp_;
   /**
    * Starts as the shared empty int list, so a new message holds no names until one is set.
    */
   public ListenerSupport.IntList benchmarkNames_ = IntListImpl.EMPTY;

   static {
      GeneratedMessage.defaultInstanceMap.put(BenchmarkNamesProto.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dispatch(GeneratedMessage.MethodToInvoke method) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2: {
         Object[] fields = {"benchmarkNames_", "expirationTimestamp_"};
         BenchmarkNamesProto defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageInfo(defaultInstance, "", fields);
      }
      case 3:
         return new BenchmarkNamesProto();
      case 4:
         return new BenchmarkNamesProto.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6: {
         // Double-checked locking. PARSER is volatile, and it is read again under the class lock,
         // so racing first callers end up sharing one parser.
         Parser2<BenchmarkNamesProto> parser = PARSER;
         if(parser == null) {
            synchronized(BenchmarkNamesProto.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      }
      default:
         // Any ordinal past 6 is not handled by this message type.
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessage.Builder<BenchmarkNamesProto, BenchmarkNamesProto.Builder> implements BenchmarkNamesProtoOrBuilder {
      /**
       * Starts from the default instance, so a fresh builder begins with an empty list and no
       * timestamp.
       */
      public Builder() {
         super(BenchmarkNamesProto.DEFAULT_INSTANCE);
      }
   }
}
