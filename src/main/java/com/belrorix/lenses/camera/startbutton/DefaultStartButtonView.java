package com.belrorix.lenses.camera.startbutton;

public interface DefaultStartButtonView {
    Object getContext();
}
