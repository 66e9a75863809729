package com.peldador.customlint.lintlib;

public final class R {
    private R() {
    }
}
