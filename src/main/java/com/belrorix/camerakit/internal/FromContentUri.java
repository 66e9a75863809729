/*
 * Import source that wraps a content URI as a value object. Equality, the hash code and the string
 * form all depend only on the uri field.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class FromContentUri extends ImportSource {
  public final ContentUri uri;

  public FromContentUri(ContentUri uri) {
    super(0);
    Intrinsics2.c(uri, "uri");
    this.uri = uri;
    StringUtils2.a((CharSequence) this.uri.getUri());
  }

  @Override
  public String toString() {
    // Produces text of the form "FromContentUri(uri=" followed by the uri's toString and ")".
    return StringBuilders.newBuilder("FromContentUri(uri=")
            .append(this.uri)
            .append(')')
            .toString();
  }

  @Override
  public int hashCode() {
    // Uses the uri's hash, which stays consistent with equals because both look only at uri.
    return this.uri.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof FromContentUri)) {
      return false;
    } else {
      FromContentUri that = (FromContentUri)other;
      if (!Intrinsics2.a(this.uri, that.uri)) {
        return false;
      } else {
        return true;
      }
    }
  }
}
