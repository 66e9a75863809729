package unnamed;

public final class ViewModelMapper<T, R> implements ThrowingFunction {
   public final UpstreamTransformer source;

   @Override
   public final Object apply(Object input) {
      LayoutConfiguration2 configuration = (LayoutConfiguration2) input;
      UpstreamTransformer source = this.source;
      // Each layout configuration gets a fresh CarouselLayoutMapper, which maps
      // the flag that the source gives.
      CarouselLayoutMapper layoutMapper = new CarouselLayoutMapper(configuration);
      return source.source.toObservable().map(layoutMapper);
   }

   public ViewModelMapper(UpstreamTransformer source) {
      this.source = source;
   }
}
