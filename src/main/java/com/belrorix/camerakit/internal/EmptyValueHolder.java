package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin zero-argument function whose value is fixed at null, so every invoke returns null.
 */
public final class EmptyValueHolder extends Lambda implements Function0 {
	public final Object value;

	public EmptyValueHolder() {
		super(0);
		this.value = null;
	}

	@Override
	public final Object invoke() {
		return this.value;
	}
}
