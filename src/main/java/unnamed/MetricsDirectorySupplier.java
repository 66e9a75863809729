/*
 * Supplies the camera_kit_metrics directory under the app's private files directory; it only
 * builds the File and does not create the directory.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class MetricsDirectorySupplier extends AbstractLambda implements ResultSupplier {
    public final Context context;

    public MetricsDirectorySupplier(Context context2) {
        super(0);
        this.context = context2;
    }

    @Override
    public final Object invoke() {
        return new File(this.context.getFilesDir(), "camera_kit_metrics");
    }
}
