/*
 * Message type with a double radius_ (field number 1) and a GeoPoint center_ (field number 2),
 * whose a(tw.g) answers each request by the ordinal of method. The static block creates the shared
 * DEFAULT_INSTANCE and registers it in tw.defaultInstanceMap, and the Builder starts from that
 * instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class Circle extends tw<Circle, Circle.Builder> implements CircleOrBuilder {
   public static final Circle DEFAULT_INSTANCE;
   public static final int RADIUS_FIELD_NUMBER = 1;
   public double radius_;
   public static final int CENTER_FIELD_NUMBER = 2;
   public GeoPoint center_;
   public static volatile ey<Circle> PARSER;

   static {
      Circle defaultInstance = new Circle();
      DEFAULT_INSTANCE = defaultInstance;
      tw.defaultInstanceMap.put(Circle.class, defaultInstance);
   }

   @Override
   public final Object a(tw.g method) {
      switch(method.ordinal()) {
      case 0:
         return (byte)1;
      case 1:
         return null;
      case 2:
         // The field names are listed in the same order as their field numbers.
         Object[] objects = new Object[]{"radius_", "center_"};

         Circle instance = DEFAULT_INSTANCE;
         String info = "";
         return new MessageSchemaInfo(instance, info, objects);
      case 3:
         return new Circle();
      case 4:
         return new Circle.Builder();
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         // Double-checked locking on the volatile PARSER makes every caller share one tw.b,
         // created lazily from DEFAULT_INSTANCE.
         ey parser = PARSER;
         if (parser == null) {
            synchronized(Circle.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new tw.b<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends tw.a<Circle, Circle.Builder> implements CircleOrBuilder {
      public Builder() {
         super(Circle.DEFAULT_INSTANCE);
      }
   }
}
