/*
 * Maps a muted flag to a volume update from the storage manager's getVolume(). True applies
 * b(EmptyAction3.INSTANCE) and maps with ConstantMapper; false applies b(SharedDefault.INSTANCE)
 * and maps with EmptyResultMapper.
 */
package unnamed;

public final class VolumeToggleMapper<T, R> implements rm6 {
   public final ComponentProvider appComponent;

   @Override
   public final Object a(Object muted) {
      kl6<na7> volumeUpdate;
      // muted must be a non-null Boolean: null fails when unboxed, and any other type throws
      // ClassCastException.
      if ((Boolean) muted) {
         volumeUpdate = this.appComponent.getStorageManager().getVolume().b(EmptyAction3.INSTANCE);
         rm6 mapper = ConstantMapper.INSTANCE;
         return volumeUpdate.c(mapper);
      } else {
         volumeUpdate = this.appComponent.getStorageManager().getVolume().b(SharedDefault.INSTANCE);
         rm6 mapper = EmptyResultMapper.INSTANCE;
         return volumeUpdate.c(mapper);
      }
   }

   public VolumeToggleMapper(ComponentProvider appComponent) {
      this.appComponent = appComponent;
   }
}
