/*
 * Maps a Boolean mute flag to an RxSingle built from the storage manager's volume. true applies
 * EmptyAction3 and then ConstantMapper, while false applies SharedDefault and then
 * EmptyResultMapper.
 */
package unnamed;

public final class VolumeToggleMapper<T, R> implements ValueFunction {
   public final ComponentProvider appComponent;

   @Override
   public final Object a(Object muted) {
      RxSingle<KotlinUnit> volumeUpdate;
      // The unboxing cast throws a NullPointerException on null input and a ClassCastException on
      // a non-Boolean input.
      if ((Boolean) muted) {
         volumeUpdate = this.appComponent.getStorageManager().getVolume().b(EmptyAction3.INSTANCE);
         ValueFunction mapper = ConstantMapper.INSTANCE;
         return volumeUpdate.c(mapper);
      } else {
         volumeUpdate = this.appComponent.getStorageManager().getVolume().b(SharedDefault.INSTANCE);
         ValueFunction mapper = EmptyResultMapper.INSTANCE;
         return volumeUpdate.c(mapper);
      }
   }

   public VolumeToggleMapper(ComponentProvider appComponent) {
      this.appComponent = appComponent;
   }
}
