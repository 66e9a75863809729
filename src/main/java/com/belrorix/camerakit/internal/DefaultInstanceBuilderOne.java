/*
 * Builder that starts from the default instance of DefaultInstanceSourceOne.
 */
package com.belrorix.camerakit.internal;

public final class DefaultInstanceBuilderOne extends GeneratedMessageLiteBuilder {

  public DefaultInstanceBuilderOne() {
    super(DefaultInstanceSourceOne.getDefaultInstance());
  }
}
