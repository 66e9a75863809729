/*
 * Turns each filter request into an async resource pair and zips them all into one result, passing
 * the input resource map to a DisposableReleaser. Requests with a ContentUri are loaded from the
 * content repository and mapped by RequestMapper. Any other uri is wrapped at once with the
 * request's archive and a no-op disposable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class EntryListMapper<T, R> implements Function {
   public final List requests;
   public final ProvidersModule module;

   public EntryListMapper(List requests, ProvidersModule module) {
      this.requests = requests;
      this.module = module;
   }

   @Override
   public final Object apply(Object input) {
      Map resources = (Map)input;
      Iterable items = this.requests;
      Collection results = new ArrayList<>(Helpers.collectionSizeOrDefault(items, 10));

      for(FilterRequest request : (Iterable<FilterRequest>)items) {
         ImageUri uri = request.contentUri;
         results.add(uri instanceof ContentUri
               ? this.module.owner.component.contentRepository.load((ContentUri)uri).map(new RequestMapper(request))
               : AsyncResult.just(new ValuePair(request, new ResourceResponse(uri, request.contentArchive, NoOpDisposable.INSTANCE))));
      }

      return AsyncResult.zip(results, new DisposableReleaser(resources));
   }
}
