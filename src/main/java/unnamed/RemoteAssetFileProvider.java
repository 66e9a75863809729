/*
 * Supplies a File in the app's private files directory named camera_kit_ followed by the text of
 * AssetType.REMOTE_ASSET; building the File creates nothing on disk.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class RemoteAssetFileProvider extends CompiledLambda implements ZeroArgFunction {
   public final Context context;

   public RemoteAssetFileProvider(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Object invoke() {
      File filesDir = this.context.getFilesDir();
      StringBuilder name = TextUtils2.newBuilder("camera_kit_");
      name.append(AssetType.REMOTE_ASSET);
      return new File(filesDir, name.toString());
   }
}
