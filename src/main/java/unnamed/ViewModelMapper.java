/*
 * Mapper that wraps each layout configuration in a CarouselLayoutMapper, passes it to the source's
 * transformer and returns that result.
 */
package unnamed;

public final class ViewModelMapper<T, R> implements ThrowingFunction {
   public final UpstreamTransformer source;

   @Override
   public final Object apply(Object input) {
      LayoutConfiguration2 configuration = (LayoutConfiguration2) input;
      UpstreamTransformer source = this.source;
      CarouselLayoutMapper layoutMapper = new CarouselLayoutMapper(configuration);
      return source.transformer.transform(layoutMapper);
   }

   public ViewModelMapper(UpstreamTransformer source) {
      this.source = source;
   }
}
