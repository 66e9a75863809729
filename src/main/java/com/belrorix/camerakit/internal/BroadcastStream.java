package com.belrorix.camerakit.internal;

/** The shader object that {@link ObserverFactory} makes (a {@link unnamed.GlShader}). */
public final class BroadcastStream extends unnamed.GlShader {
}
