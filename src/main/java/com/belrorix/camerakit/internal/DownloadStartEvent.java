/*
 * Download event that marks the start of downloading one content item. Equality and hashing
 * delegate entirely to that content.
 */
package com.belrorix.camerakit.internal;

public final class DownloadStartEvent extends DownloadEvent {
  public final DownloadContent content;

  public DownloadStartEvent(DownloadContent contentResource) {
    super(0);
    // A null content is rejected before it is stored.
    IntrinsicChecks.c(contentResource, "content");
    this.content = contentResource;
  }

  @Override
  public final boolean equals(Object that) {
    if (this == that) {
      return true;
    }
    if (!(that instanceof DownloadStartEvent)) {
      return false;
    }
    DownloadStartEvent event = (DownloadStartEvent) that;
    if (!IntrinsicChecks.a(this.content, event.content)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.content.hashCode();
  }

  @Override
  public final String toString() {
    // toString shows only the source URI and the SHA-256, on indented lines, while equality
    // compares the whole content.
    StringBuilder sb = new StringBuilder("Download.Start(\n\turi=");
    sb.append(this.content.source.uri);
    sb.append(", \n\tsha256=");
    sb.append(this.content.sha256);
    sb.append("\n)");
    return sb.toString();
  }
}
