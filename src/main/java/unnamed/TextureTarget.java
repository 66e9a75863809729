/*
 * Enumerates two texture binding targets, each pairing an extension name with an OpenGL target
 * constant exposed for binding calls.
 */
package unnamed;

public enum TextureTarget {
   TEXTURE_2D("TEXTURE_2D_VIDEO_TEXTURE", 3553),
   EXTERNAL_OES("EXTERNAL_OES_VIDEO_TEXTURE", 36197);

   public final String extensionName;
   public final int glTarget;


   private TextureTarget(String extensionName, int glTarget) {
      this.extensionName = extensionName;
      this.glTarget = glTarget;
   }

   public final String getExtensionName() {
      return this.extensionName;
   }
}
