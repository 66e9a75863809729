package com.belrorix.lenses.camera.startbutton;

import android.view.View;

public abstract class DefaultStartButtonView {
    public View start;
    public View glare;

    public abstract Object getContext();
}
