/*
 * View holder that passes the view and 0 to ViewHolderBase; the null check on view runs only after
 * the super call.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewHolderAdapter extends ViewHolderBase {
    public ViewHolderAdapter(View view) {
        super(view, 0);
        Intrinsics2.checkNotNullParameter(view, "view");
    }
}
