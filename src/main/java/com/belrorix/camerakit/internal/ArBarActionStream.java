/*
 * Turns clicks on the AR bar's five controls into one stream of action objects. e() reads the
 * scan, browse, explorer, create and close views from arBarView, wraps each view in kn8, and maps
 * its clicks through n to the matching to…Action method. The results go into a five-slot array in
 * that order, which ObservableBridge.a and the final a call combine. Every action except create is
 * a fixed singleton, while create's result reads the view's createActive flag each time a click is
 * mapped.
 */
package com.belrorix.camerakit.internal;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrorix.lenses.camera.arbar.NgsArBarView;

public final class ArBarActionStream extends KotlinLambda implements NoParamFunction {

    public final NgsArBarView arBarView;

    public ArBarActionStream(NgsArBarView ngsArBarLayoutView) {
        super(0);
        this.arBarView = ngsArBarLayoutView;
    }

    public static final ZeroValue toScanAction(UnitSingleton click) {
        return ZeroValue.INSTANCE;
    }

    public static final EmptyOption toBrowseAction(UnitSingleton click) {
        return EmptyOption.INSTANCE;
    }

    public static final ExplorerAction toExplorerAction(UnitSingleton click) {
        return ExplorerAction.INSTANCE;
    }

    public static final EmptyAdapter toCloseAction(UnitSingleton click) {
        return EmptyAdapter.INSTANCE;
    }

    public static final ArEvent toCreateAction(NgsArBarView ngsArBarLayoutView, UnitSingleton click) {
        IntrinsicChecks.c(ngsArBarLayoutView, "");
        // A true createActive maps the click to EmptySource, and false maps it to EmptyHolder8.
        return ngsArBarLayoutView.createActive ? EmptySource.INSTANCE : EmptyHolder8.INSTANCE;
    }

    @Override
    public final ObservableBridge e() {
        kn8 activityMvpAdapter;
        PushSource[] sources = new PushSource[5];

        // Every view is checked before it is wrapped. If IntrinsicChecks.b returns for a missing
        // view, throw null raises a NullPointerException, so no stream is built.
        TextView scanView = this.arBarView.scan;
        if(scanView == null) {
            IntrinsicChecks.b("scan");
            throw null;
        }

        activityMvpAdapter = new kn8(scanView);
        sources[0] = activityMvpAdapter.n(click -> toScanAction((UnitSingleton) click));
        TextView browse = this.arBarView.browse;
        if(browse == null) {
            IntrinsicChecks.b("browse");
            throw null;
        }

        activityMvpAdapter = new kn8(browse);
        sources[1] = activityMvpAdapter.n(click -> toBrowseAction((UnitSingleton) click));
        TextView explorer = this.arBarView.explorer;
        if(explorer == null) {
            IntrinsicChecks.b("explorer");
            throw null;
        }

        activityMvpAdapter = new kn8(explorer);
        sources[2] = activityMvpAdapter.n(click -> toExplorerAction((UnitSingleton) click));
        TextView create = this.arBarView.create;
        if(create == null) {
            IntrinsicChecks.b("create");
            throw null;
        }

        kn8 actions = new kn8(create);
        sources[3] = actions.n(click -> toCreateAction(this.arBarView, (UnitSingleton) click));

        AppCompatImageView close = this.arBarView.close;
        if(close == null) {
            IntrinsicChecks.b("close");
            throw null;
        }

        sources[4] = new kn8(close).n(click -> toCloseAction((UnitSingleton) click));
        // The 5 passed here equals the number of sources in the array.
        return ObservableBridge.a((Object[]) sources).a(az3.a, 5, AbstractFlowable.b);
    }
}
