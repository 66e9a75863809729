/*
 * Declares a value consumer that also registers result listeners and exposes an event stream.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface ResultSource extends ValueConsumer {
    void addListener(ResultListener listener);

    EventStream getObservable();
}
