/*
 * Holds one resource handle in a final field.
 */
package unnamed;

public final class ResourceHolder {
   public final ResourceHandle resource;

   public ResourceHolder(ResourceHandle resource) {
      this.resource = resource;
   }
}
