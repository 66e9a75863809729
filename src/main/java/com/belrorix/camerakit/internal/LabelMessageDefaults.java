/*
 * Parser set up from the LabelMessageDefaultsSource default instance.
 */
package com.belrorix.camerakit.internal;

public final class LabelMessageDefaults extends AbstractMessageParser {
    public LabelMessageDefaults() {
        super(LabelMessageDefaultsSource.getDefaultInstance());
    }
}
