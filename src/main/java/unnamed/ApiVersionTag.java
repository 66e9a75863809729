/*
 * Enumerates four version tags, each carrying a fixed string in its value field.
 */
package unnamed;

public enum ApiVersionTag {

   NONE(""),
   V60(""),
   V65(""),
   V66("");

   public final String value;


   private ApiVersionTag(String value) {
      this.value = value;
   }

}
