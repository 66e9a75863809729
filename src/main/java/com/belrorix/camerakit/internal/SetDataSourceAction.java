/*
 * Deferred action that, when invoked, points a MediaMetadataRetriever at the Uri, resolving it
 * through the Context, and returns the unit value; an exception from setDataSource propagates to
 * the caller.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import unnamed.*;

public final class SetDataSourceAction extends AbstractFunction implements Function0 {
    public final MediaMetadataRetriever retriever;
    public final Context context;
    public final Uri uri;

    public SetDataSourceAction(MediaMetadataRetriever retriever, Context context, Uri uri) {
        super(0);
        this.retriever = retriever;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        this.retriever.setDataSource(this.context, this.uri);
        return Unit2.INSTANCE;
    }
}
