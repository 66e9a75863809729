package com.belrorix.audioprocessing.core;

public final class R {
}
