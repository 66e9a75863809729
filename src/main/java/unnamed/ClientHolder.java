/*
 * Holds one client value fixed at construction.
 */
package unnamed;

public class ClientHolder {
   public final ByteString2 client;

   public ClientHolder(ByteString2 client) {
      this.client = client;
   }
}
