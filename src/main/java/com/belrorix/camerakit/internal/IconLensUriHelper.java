/*
 * Stateless singleton that links a lens to its icon URI. It converts the icon URI into an import
 * source, attaches a new URI through InternalLens.copy, and reads back the current one.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class IconLensUriHelper implements ResourceLinker {
  public static final IconLensUriHelper INSTANCE = new IconLensUriHelper();

  @Override
  public final ImportSource getOutput(InternalLens internalLens) {
    IntrinsicChecks.c(internalLens, "lens");
    AbstractMessageBuilder iconUri = internalLens.iconUri;
    // A remote URI also carries the lens id, and a content URI carries only the URI. Any other URI
    // type, or null, yields null.
    return iconUri instanceof RemoteUri ? new FromRemoteUri(internalLens.id, (RemoteUri) iconUri) :
            iconUri instanceof ContentUri ? new FromContentUri((ContentUri) iconUri) : null;
  }

  @Override
  public final InternalLens attach(InternalLens internalLens, AbstractMessageBuilder uri) {
    IntrinsicChecks.c(internalLens, "lens");
    IntrinsicChecks.c(uri, "uri");
    // The given uri goes in the icon URI position of the copy call, and the original lens object
    // is not modified here.
    return InternalLens.copy(internalLens, null, null, uri, false, 0, 33554415);
  }

  @Override
  public final AbstractMessageBuilder detach(InternalLens internalLens) {
    IntrinsicChecks.c(internalLens, "lens");
    return internalLens.iconUri;
  }

  @Override
  public final String toString() {
    return "IconLensUriHelper";
  }
}
