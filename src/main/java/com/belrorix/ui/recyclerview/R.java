package com.belrorix.ui.recyclerview;

public final class R {
    public R() {
        super();
    }
}
