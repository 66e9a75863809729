package com.belrorix.camerakit.internal;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.belrorix.lenses.camera.arbar.NgsArBarView;

public final class ArBarActionStream extends oo4 implements ax3 {

    public final NgsArBarView arBarView;

    public ArBarActionStream(NgsArBarView ngsArBarLayoutView) {
        super(0);
        this.arBarView = ngsArBarLayoutView;
    }

    public static final ZeroValue toScanAction(vf8 click) {
        return ZeroValue.INSTANCE;
    }

    public static final EmptyOption toBrowseAction(vf8 click) {
        return EmptyOption.INSTANCE;
    }

    public static final ExplorerAction toExplorerAction(vf8 click) {
        return ExplorerAction.INSTANCE;
    }

    public static final EmptyAdapter toCloseAction(vf8 click) {
        return EmptyAdapter.INSTANCE;
    }

    public static final ArEvent toCreateAction(NgsArBarView ngsArBarLayoutView, vf8 click) {
        wk4.c(ngsArBarLayoutView, "");
        return ngsArBarLayoutView.createActive ? EmptySource.INSTANCE : EmptyHolder8.INSTANCE;
    }

    @Override
    public final i86 e() {
        kn8 activityMvpAdapter;
        ff6[] sources = new ff6[5];

        TextView scanView = this.arBarView.scan;
        if(scanView == null) {
            wk4.b("scan");
            throw null;
        }

        activityMvpAdapter = new kn8(scanView);
        sources[0] = activityMvpAdapter.n(click -> toScanAction((vf8) click));
        TextView browse = this.arBarView.browse;
        if(browse == null) {
            wk4.b("browse");
            throw null;
        }

        activityMvpAdapter = new kn8(browse);
        sources[1] = activityMvpAdapter.n(click -> toBrowseAction((vf8) click));
        TextView explorer = this.arBarView.explorer;
        if(explorer == null) {
            wk4.b("explorer");
            throw null;
        }

        activityMvpAdapter = new kn8(explorer);
        sources[2] = activityMvpAdapter.n(click -> toExplorerAction((vf8) click));
        TextView create = this.arBarView.create;
        if(create == null) {
            wk4.b("create");
            throw null;
        }

        kn8 actions = new kn8(create);
        sources[3] = actions.n(click -> toCreateAction(this.arBarView, (vf8) click));

        AppCompatImageView close = this.arBarView.close;
        if(close == null) {
            wk4.b("close");
            throw null;
        }

        sources[4] = new kn8(close).n(click -> toCloseAction((vf8) click));
        return i86.a((Object[]) sources).a(az3.a, 5, fo3.b);
    }
}
