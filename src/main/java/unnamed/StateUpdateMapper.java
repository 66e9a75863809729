/*
 * Maps a triple of a provider change and two flags to a stream. When the first flag is false, a
 * config change updates the provider's config source using the second flag, and a flag change
 * yields EmptyTask. Any other change throws ProcessorException. When the first flag is true, the
 * result is EmptyTask whatever the change.
 */
package unnamed;

public final class StateUpdateMapper<T, R> implements ThrowingFunction {
   public final ProviderHolder holder;

   public StateUpdateMapper(ProviderHolder holder) {
      this.holder = holder;
   }

   @Override
   public final Object apply(Object value) {
      Triple triple = (Triple) value;
      ProviderChange change = (ProviderChange) triple.first;
      Boolean firstFlag = (Boolean) triple.second;
      Boolean secondFlag = (Boolean) triple.third;
      if (!firstFlag) {
         if (Preconditions.areEqual(change, ConfigChanged.INSTANCE)) {
            LensConfigProvider provider = this.holder.provider;
            boolean enabled = secondFlag;
            return provider.configSource.update(new ResultMapper7(enabled));
         }

         if (!Preconditions.areEqual(change, FlagChanged.INSTANCE)) {
            throw new ProcessorException();
         }
      }

      return Observable2.just(EmptyTask.INSTANCE);
   }
}
