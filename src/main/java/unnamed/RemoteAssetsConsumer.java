/*
 * Handles a ResourceResponse for one asset: it stores the response in the owner's response store
 * under assetId, then submits a RemoteAssetHandler for the descriptor to the owner's
 * callbackExecutor.
 */
package unnamed;

public final class RemoteAssetsConsumer<T> implements RxConsumer {
   public final String assetId;
   public final RemoteAssetHandler2 owner;
   public final RemoteAssetDescriptor response;

   public RemoteAssetsConsumer(String assetId, RemoteAssetHandler2 owner, RemoteAssetDescriptor response) {
      this.assetId = assetId;
      this.owner = owner;
      this.response = response;
   }

   @Override
   public void accept(Object o) {
      ResourceResponse resourceResponse = (ResourceResponse) o;
      // The entry is keyed by the assetId field, not by response.assetId. Because it is stored
      // first, it is already in place when the queued RemoteAssetHandler is submitted.
      RemoteAssetHandler2.responseStore(this.owner).b(this.assetId, resourceResponse);
      new StringBuilder("DefaultRemoteAssetsProcessor#responseFor:").append(this.response.assetId);
      TraceCompat2.begin();

      try {
         RemoteAssetHandler2 handler = this.owner;
         RemoteAssetDescriptor descriptor = this.response;
         handler.callbackExecutor.a(new RemoteAssetHandler(handler, descriptor));
         return;
      } catch (Throwable e) {
         throw e;
      }
   }
}
