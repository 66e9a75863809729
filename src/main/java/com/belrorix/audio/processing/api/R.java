package com.belrorix.audio.processing.api;

public final class R {
}
