/*
 * Builds a stream of store inputs, maps each input to an output stream through
 * StoreSourceFunction, flattens the outputs and delivers them to the mapper consumer.
 */
package unnamed;

public final class StoreSourceProvider implements Component {
   public final StoreSource source;
   public final NoOpConsumer14 mapper;
   public final Factory2<AppComponent3> subject;
   public final String key;
   public final ResultFunction<StoreInput, Observable2<? extends StoreOutput>> function;

   @Override
   public final Observable2<Object> observe() {
      return LensesUtils.fromProvider(this);
   }

   public StoreSourceProvider(StoreSource source, NoOpConsumer14 mapper, Factory2<AppComponent3> subject, String key) {
      this.source = source;
      this.mapper = mapper;
      this.subject = subject;
      this.key = key;
      // The function captures this provider, so it is created once per provider and reused by
      // every call to subscribe.
      this.function = new StoreSourceFunction(this);
   }

   @Override
   public final Disposable subscribe() {
      Observable2<StoreInput> inputs = this.source.build();
      ResultFunction function = this.function;
      Object target = function;
      // function is always set by the constructor, so the branch taken is the one that wraps it in
      // DelegatingFunction.
      return inputs.flatMap((ThrowingFunction) (target != null ? new DelegatingFunction(function) : target)).subscribe(this.mapper);
   }
}
