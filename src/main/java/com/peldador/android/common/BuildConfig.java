package com.peldador.android.common;

public final class BuildConfig {
}
