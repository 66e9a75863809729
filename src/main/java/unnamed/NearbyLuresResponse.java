/*
 * Lite protobuf message with a repeated Circle field for locations and two single Circle fields
 * for the active and closest lure. All framework operations go through dynamicMethod, which
 * switches on the ordinal of the requested MethodToInvoke. A static initializer creates the shared
 * default instance and registers it with GeneratedMessageLite before any builder or parser uses
 * it.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NearbyLuresResponse extends GeneratedMessageLite<NearbyLuresResponse, NearbyLuresResponse.Builder> implements MessageOrBuilder4 {

   public static final int LOCATIONS_FIELD_NUMBER = 1;
   public ProtoUtil.ProtoList<Circle> locations_;
   public static final int ACTIVE_LURE_FIELD_NUMBER = 2;
   public Circle activeLure_;
   public static final int CLOSEST_LURE_FIELD_NUMBER = 3;
   public Circle closestLure_;
   public static final NearbyLuresResponse DEFAULT_INSTANCE;
   public static volatile MessageParser<NearbyLuresResponse> PARSER;


   public NearbyLuresResponse() {
      // Each new message starts its repeated field as the shared empty list rather than allocating
      // one.
      this.locations_ = (ProtoUtil.ProtoList<Circle>) (ProtoUtil.ProtoList) ObjectArrayList.EMPTY;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
      // Ordinals 3 to 6 return, in turn, a new empty message, a new Builder, the shared default
      // instance and the shared parser. Any ordinal outside 0 to 6 throws
      // UnsupportedOperationException.
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The field names follow the field number order 1, 2, 3, and Circle.class names the
         // element type of the repeated locations field.
         Object[] objects = new Object[]{"locations_", Circle.class, "activeLure_", "closestLure_"};
         return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new NearbyLuresResponse();
      case 4:
         return new NearbyLuresResponse.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked lazy creation under the class lock means only one parser is built, and
         // the volatile PARSER field publishes it to other threads.
         MessageParser parser = PARSER;
         if(parser == null) {
            synchronized(NearbyLuresResponse.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   static {
      // The default instance is created once and put into defaultInstanceMap under this class.
      NearbyLuresResponse defaultInstance = new NearbyLuresResponse();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.defaultInstanceMap.put(NearbyLuresResponse.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.GeneratedBuilder<NearbyLuresResponse, NearbyLuresResponse.Builder> implements MessageOrBuilder4 {

      public Builder() {
         // A builder starts from the shared default instance.
         super(NearbyLuresResponse.DEFAULT_INSTANCE);
      }

   }
}
