package com.belrorix.taskexecution;

public final class R {
    public R() {
        super();
    }
}
