/*
 * Pairs each texture kind with a name string and its OpenGL texture target constant, for callers
 * that need both.
 */
package unnamed;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

public enum TextureTarget {
   TEXTURE_2D("TEXTURE_2D_VIDEO_TEXTURE", GLES20.GL_TEXTURE_2D),
   EXTERNAL_OES("EXTERNAL_OES_VIDEO_TEXTURE", GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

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
