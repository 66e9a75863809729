/*
 * Supplies a File in the app's internal files directory named "camera_kit_" followed by
 * AssetType.CONTENT. Each invoke builds a new File object and does not create anything on disk.
 */
package unnamed;

import android.content.Context;

import com.belrorix.camerakit.internal.*;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class CameraKitFileFactory extends LambdaBase implements Function0 {
    public final Context context;

    public CameraKitFileFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new File(this.context.getFilesDir(), StringBuilders.newBuilder("camera_kit_").append(AssetType.CONTENT).toString());
    }
}
