/*
 * Lazily supplies an AsyncLayoutInflater for a context, applying an optional theme overlay first.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

public final class AsyncInflaterProvider extends AbstractLambda implements ResultSupplier {
    public final Context context;
    public final Integer themeResId;

    public AsyncInflaterProvider(Integer num, Context context) {
        super(0);
        this.themeResId = num;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Context c;
        Integer num = this.themeResId;
        // A null theme id means the plain context is used; otherwise a ContextThemeWrapper carries
        // that theme resource into inflation.
        if (num != null) {
            c = new ContextThemeWrapper(this.context, num.intValue());
        } else {
            c = this.context;
        }
        return new AsyncLayoutInflater(c);
    }
}
