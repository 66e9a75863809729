/*
 * Consumer that also exposes its values as an Observable2 through observe.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public interface ObservableSource extends Consumer2 {
   Observable2 observe();
}
