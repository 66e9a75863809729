package unnamed;

import com.belrorix.camerakit.internal.*;

/** A lens resource's uri on a server: its url, which the asset fetcher downloads (a sibling of ContentUri). */
public final class RemoteUri extends Uri implements UriProvider {
   public final String url;

   public RemoteUri(String url) {
      this.url = url;
   }

   @Override
   public final String getUri() {
      return this.url;
   }

   @Override
   public final String toString() {
      return StringBuilders.newBuilder("Remote(url=").append(this.url).append(")").toString();
   }

   @Override
   public final int hashCode() {
      return this.url != null ? this.url.hashCode() : 0;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         return o instanceof RemoteUri && Intrinsics.areEqual(this.url, ((RemoteUri) o).url);
      }
      return true;
   }
}
