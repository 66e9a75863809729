/*
 * Defers a lens archive download: invoking it gets the lens downloader HTTP interface from the
 * locator and asks it for the zip archive at the request's URI.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.lens.LensDownloaderHttpInterface;

public final class LensZipDownloadTask extends AbstractLambda implements ResultSupplier {

   public final ServiceLocator2 retrofitFactory;
   public final UriSource downloadRequest;

   @Override
   public final Object invoke() {
      // The URI is read when invoke runs, not at construction.
      return this.retrofitFactory.getService(LensDownloaderHttpInterface.class).downloadZipArchive(this.downloadRequest.getUri());
   }

   public LensZipDownloadTask(ServiceLocator2 retrofitFactory, UriSource downloadRequest) {
      super(0);
      this.retrofitFactory = retrofitFactory;
      this.downloadRequest = downloadRequest;
   }
}
