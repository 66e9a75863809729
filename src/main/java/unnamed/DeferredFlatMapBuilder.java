/*
 * Builder whose result wraps a cached flatMap of the source. The flatMap goes through a
 * BuiltSessionMapper that holds this builder.
 */
package unnamed;

public final class DeferredFlatMapBuilder<T> implements Builder {
   public final Observable2<T> source;
   public final ResultFunction<T, Builder<? extends Component>> mapper;

   @Override
   public final Object build() {
      return new DeferredBuild(this.source.flatMap(new BuiltSessionMapper(this)).cache());
   }

   public DeferredFlatMapBuilder(Observable2<T> source, ResultFunction<? super T, ? extends Builder<? extends Component>> mapper) {
      this.source = source;
      // This unchecked cast drops the wildcard bounds so the mapper can be stored with exact
      // types.
      this.mapper = (ResultFunction<T, Builder<? extends Component>>)(ResultFunction)mapper;
   }
}
