package com.dorberel.mediaengine.api;

public final class R {
}
