/*
 * Message builder that starts from the LensBuilderDefaults default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensBuilder extends AbstractMessageParser {
  public DefaultLensBuilder() {
    super(LensBuilderDefaults.getDefaultInstance());
  }
}
