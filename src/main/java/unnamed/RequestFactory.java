package unnamed;

/**
 * Builds a Request from a spec with a fresh builder, storing the spec on the builder before build
 * runs.
 */
public final class RequestFactory {
   public static Request create(RequestSpec spec) {
      BuilderBase builder = RequestComponents.newBuilder();
      builder.request = spec;
      return (Request)builder.build(spec);
   }
}
