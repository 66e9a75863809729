package com.belrorix.lenses.camera.startbutton;

public abstract class DefaultStartButtonView {
    public View start;
    public View glare;

    public abstract Object getContext();
}
