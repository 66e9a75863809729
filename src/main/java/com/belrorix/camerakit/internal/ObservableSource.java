package com.belrorix.camerakit.internal;

public interface ObservableSource extends Consumer2 {
   Observable2 observe();
}
