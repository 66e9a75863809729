/*
 * Gives a subscriber a player-state subscription, then a media source that the player view's
 * factory builds from the source's URI.
 */
package com.belrorix.camerakit.internal;

import android.net.Uri;

import com.belrorix.lenses.videoplayer.DefaultVideoPlayerView;
import unnamed.*;

public final class VideoSourceSetter extends AbstractFunction implements Function12 {

    public final PlayerStateListener subscription;
    public final AbstractMessageBuilder source;
    public final DefaultVideoPlayerView playerView;

    public VideoSourceSetter(PlayerStateListener subscription, DefaultVideoPlayerView playerView, AbstractMessageBuilder source) {
        this.subscription = subscription;
        this.playerView = playerView;
        this.source = source;
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Subscriber subscriber = (Subscriber) object;
        Preconditions3.checkNotNullParameter(subscriber, "");
        // The subscription goes to subscriber.a first, before any URI is parsed or a media source
        // is created.
        subscriber.a(this.subscription);
        MediaSourceFactory factory = this.playerView.mediaSourceFactory;
        AbstractMessageBuilder source = this.source;
        Preconditions3.checkNotNullParameter(source, "<this>");
        Uri uri;
        String expression;
        // Only a LensIdValue supplies a URI. Any other builder falls back to Uri.EMPTY, and
        // expression records which path was taken for the null-check message.
        if (source instanceof LensIdValue) {
            uri = Uri.parse(((LensIdValue) source).getUri());
            expression = "parse(uri)";
        }
        else {
            uri = Uri.EMPTY;
            expression = "EMPTY";
        }

        // Throws if the parsed or fallback URI is null, with the message naming the path taken.
        Preconditions3.checkNotNullExpressionValue(uri, expression);
        subscriber.a(factory.createMediaSource(uri));
        return Unit2.INSTANCE;
    }
}
