/*
 * Page configuration for videos: every instance has pages of 15 items and a bridge that signals
 * loading the next page. Equality, hashing and toString use both fields.
 */
package com.belrorix.camerakit.internal;

public final class VideosConfig extends MediaPageConfig {
  public final int mediasPerPage;
  public final ObservableBridge loadNextPageSignal;

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof VideosConfig)) {
      return false;
    }
    VideosConfig videosConfig = (VideosConfig) obj;
    if (mediasPerPage != videosConfig.mediasPerPage) {
      return false;
    }
    if (!IntrinsicChecks.a(loadNextPageSignal, videosConfig.loadNextPageSignal)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // With the fixed page size this is 465 plus the signal's hash, since 15 * 31 = 465.
    return mediasPerPage * 31 + loadNextPageSignal.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = StringBuilders.newBuilder("Videos(mediasPerPage=");
    sb.append(mediasPerPage);
    sb.append(", loadNextPageSignal=");
    sb.append(loadNextPageSignal);
    sb.append(')');
    return sb.toString();
  }

  @Override
  public final ObservableBridge getLoadNextPageSignal() {
    return loadNextPageSignal;
  }

  public VideosConfig(ObservableBridge loadNextPageSignal) {
    super(0);
    // Every instance gets 15, so two VideosConfig values can differ only by their signal.
    mediasPerPage = 15;
    this.loadNextPageSignal = loadNextPageSignal;
  }
}
