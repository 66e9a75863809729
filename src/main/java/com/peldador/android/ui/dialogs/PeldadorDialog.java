/*
 * Dialog base that dims the window behind it: the context-only and themed constructors request a
 * 0.5 dim, and the byte constructor uses the MagicModal style with a stronger 0.9 dim.
 */
package com.peldador.android.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.WindowManager;

import com.peldador.android.R;

/**
 * Base dialog class
 */
public class PeldadorDialog extends Dialog {
    /**
     * new Handler() binds to the creating thread's Looper, so these dialogs must be built on a
     * thread that has one, such as the main thread.
     */
    private Handler handler = new Handler();

    public PeldadorDialog(final Context context) {
        this(context, R.style.MagicModal);
    }

    public PeldadorDialog(final Context context, final int theme) {
        super(context, theme);
        applyDimAmount(0.5f);
    }

    public PeldadorDialog(final Context context, final byte dimmed) {
        super(context, com.peldador.autorap.R.style.MagicModal);
        applyDimAmount(0.9f);
    }

    private void applyDimAmount(float amount) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.dimAmount = amount;
        // FLAG_DIM_BEHIND turns on dimming of whatever lies behind this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
