/*
 * Supplier that, when invoked, returns whatever PNGWrapper.png_set_sPLT_s produces for the held
 * Android Context.
 */
package unnamed;

import android.content.Context;

import com.dorberel.libpng.PNGWrapper;

public final class PaletteSplitter extends AbstractLambda implements ResultSupplier {
    public final Context context;

    public PaletteSplitter(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return PNGWrapper.png_set_sPLT_s(this.context);
    }
}
