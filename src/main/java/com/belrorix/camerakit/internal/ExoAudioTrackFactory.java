/*
 * Builds audio tracks from URI strings. Each call assembles a fresh player from one renderer, a
 * track selector, a load control, a bandwidth meter and a clock. It also creates a media source
 * with the shared source factory, which resolves resources through the given resolver.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.dalmenix.sdk.audio.AudioTrack;
import com.dalmenix.sdk.audio.AudioTrackFactory;
import com.dalmenix.sdk.io.ResourceResolver;

public final class ExoAudioTrackFactory implements AudioTrackFactory {
  public final Context context;
  public final zh3 sourceFactory;

  public ExoAudioTrackFactory(Context context, ResourceResolver resourceResolver) {
    this.context = context;
    this.sourceFactory = new zh3(new ResourceResolverProvider(resourceResolver));
  }

  @Override
  public final AudioTrack newTrack(String str) {
    // The same renderer instance goes to both the player and the returned track.
    dn5 renderer = new dn5(this.context, 0);

    b27[] renderers = {renderer};
    zw2 trackSelector = new zw2();
    MediaBufferAllocator allocator = new MediaBufferAllocator(0);
    sn2 loadControl = new sn2(allocator, 10000, 10000, 20000, 50, 100);
    Looper looper = PlatformUtil.a();
    h22 bandwidthMeter = h22.a(this.context);
    AndroidSystemClock clock = PlayerClock.a;
    tc3 player = new tc3(renderers, trackSelector, loadControl, bandwidthMeter, clock, looper);
    Uri parse = Uri.parse(str);
    zh3 factory = this.sourceFactory;
    // The factory's b field is created once, on first need, and is then reused by every later
    // track from this factory.
    if (factory.b == null) {
      factory.b = new j82();
    }
    // Each track gets its own source for the parsed URI, built from the shared factory's fields.
    ai3 source = new ai3(parse, factory.a, factory.b, factory.c);
    return new ExoAudioTrack(source, renderer, player);
  }
}
