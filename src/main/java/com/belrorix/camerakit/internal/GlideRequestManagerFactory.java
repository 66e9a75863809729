/*
 * Plugs into Glide's RequestManagerRetriever so that each request manager it builds is a
 * GlideRequestManager, made from the given Glide instance, lifecycle, tree node and context.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public final class GlideRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {

    public final RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode node, Context context) {
        return new GlideRequestManager(glide, lifecycle, node, context);
    }
}
