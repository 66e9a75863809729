package com.belrorix.lenses.camera.debug;

public interface DefaultLogItemView {
}
