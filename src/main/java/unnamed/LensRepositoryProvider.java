/*
 * Maps a group id to a lens repository, building one per group on first request and reusing it
 * from a concurrent map after that. The bundled group reads lenses from the "lenses" assets, and
 * every other group uses GrpcLensRepository. Both kinds are wrapped in a ComposedLoader together
 * with the lens core from config. The id "UNKNOWN" returns null and is never cached.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class LensRepositoryProvider implements ResultFunction {

   public final LensComponent3 config;
   public final Context context;
   public final ServiceStubFactory i_ecore_GrpcScoreService;
   public final ObservableTransformerProvider<PrioritizedTask> cache;
   public final MediaComponent scheduler;
   /**
    * Keyed by group id, with each value being the ComposedLoader created for that group.
    */
   public final ConcurrentHashMap<String, ResultProvider2> repositories;

   public LensRepositoryProvider(LensComponent3 config, Context context, ServiceStubFactory i_ecore_GrpcScoreService, ObservableTransformerProvider<PrioritizedTask> cache, MediaComponent scheduler) {

      this.config = config;
      this.context = context;
      this.i_ecore_GrpcScoreService = i_ecore_GrpcScoreService;
      this.cache = cache;
      this.scheduler = scheduler;
      this.repositories = new ConcurrentHashMap<String, ResultProvider2>();
   }

   @Override
   public final Object apply(Object groupId) {
      String groupId2 = (String)groupId;
      ResultProvider2 repository;
      if (Preconditions.areEqual(groupId2, "UNKNOWN")) {
         repository = null;
      } else {
         ConcurrentMap repositories = this.repositories;
         Object lensRepository = repositories.get(groupId2);
         // Two threads can both miss here and both build a loader. putIfAbsent keeps the first one
         // stored, and the other thread takes that stored instance, so every caller ends up with
         // the same repository for a group.
         if (lensRepository == null) {
            new StringBuilder("Creating LensRepository for group with id: [").append(groupId2).append(']');
            ResultProvider2 source;
            if (Preconditions.areEqual(groupId2, "com.belrorix.camerakit.lenses.bundled")) {
               source = new AssetLensConfig(context, scheduler, "lenses");
            } else {
               source = new GrpcLensRepository(groupId2, i_ecore_GrpcScoreService, scheduler, cache);
            }

            ListTransform lensRepository2 = config.getLensCore();
            ComposedLoader composedLoader = new ComposedLoader(source, lensRepository2);
            lensRepository = repositories.putIfAbsent(groupId2, composedLoader);
            if(lensRepository == null){
               // A null result from putIfAbsent means this thread's loader was the one stored.
               lensRepository = composedLoader;
            }
         }
         repository = (ResultProvider2) lensRepository;
      }

      return repository;
   }
}
