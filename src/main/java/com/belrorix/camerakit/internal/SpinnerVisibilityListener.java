/*
 * Drives a loading spinner's visibility from loading callbacks: any progress report shows it,
 * while completion, error and cancellation hide it with GONE. Start and pause change nothing, so
 * the spinner keeps its state until the first progress report.
 */
package com.belrorix.camerakit.internal;

import android.view.View;
import com.belrorix.ui.view.LoadingSpinnerView;

public final class SpinnerVisibilityListener implements LoadingListener {

    public final LoadingSpinnerView spinner;

    public SpinnerVisibilityListener(final LoadingSpinnerView spinnerView) {
        this.spinner = spinnerView;
    }

    @Override
    public final void onComplete() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public final void onProgress(final float progress) {
        spinner.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onError() {
        spinner.setVisibility(View.GONE);
    }

    @Override
    public final void onCancel() {
        spinner.setVisibility(View.GONE);
    }

}
