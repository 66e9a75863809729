/*
 * Converts URIs to and from JSON strings, with null meaning no URI.
 */
package com.belrorix.camerakit.internal;

import java.net.URI;
import java.net.URISyntaxException;

public final class UriTypeAdapter extends JsonTypeAdapter {

  @Override
  public final Object a(JsonReader reader) {
    int token = reader.B();
    URI uri = null;
    // Token kind 9 is skipped with y() and yields null; the text "null" also yields null.
    if (token == 9) {
      reader.y();
    } else {
      try {
        String nextString = reader.z();
        if (!"null".equals(nextString)) {
          uri = new URI(nextString);
        }
      } catch (URISyntaxException e) {
        // Text such as "a b" fails URI parsing and is rethrown as JsonIOException.
        throw new JsonIOException(e);
      }
    }
    return uri;
  }

  @Override
  public final void a(JsonWriter out, Object value) {
    URI uri = (URI) value;
    // toASCIIString percent-escapes non-ASCII characters, so the written string stays ASCII.
    out.d(uri == null ? null : uri.toASCIIString());
  }
}
