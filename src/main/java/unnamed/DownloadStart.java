/*
 * Holds an event for the start of a download, carrying one DownloadContent request. Equality and
 * hashing depend only on that request, and toString prints the request's source uri and sha256 on
 * separate indented lines.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DownloadStart extends DownloadEvent {

  public final DownloadContent request;

  @Override
  public final boolean equals(Object o) {
    // Two instances are equal when their requests compare equal under Preconditions.areEqual, so
    // hashCode must stay derived from request alone.
    return this == o || (o instanceof DownloadStart &&
        Preconditions.areEqual(this.request, ((DownloadStart) o).request));
  }

  @Override
  public final int hashCode() {
    DownloadContent request = this.request;
    return (request != null ? request.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return new StringBuilder()
        .append("Download.Start(")
        .append("\n\turi=").append(request.source.uri).append(", ")
        .append("\n\tsha256=").append(request.sha256)
        .append("\n)")
        .toString();
  }

  public DownloadStart(DownloadContent request) {
    this.request = request;
  }
}
