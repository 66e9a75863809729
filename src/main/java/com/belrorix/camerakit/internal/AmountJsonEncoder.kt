/*
 * Clamps a float to 0..1 and encodes it as UTF-8 JSON bytes with content type application/json;
 * 1.7 becomes 1.0.
 */
package com.belrorix.camerakit.internal

import kotlin.math.max
import kotlin.math.min

internal object AmountJsonEncoder : (Float) -> FloatPair {

  override fun invoke(value: Float): FloatPair {
    return FloatPair(
        (
            "{ \"amount\": " + max(0f, min(value, 1f)) + " }"
        ).toByteArray(kotlin.text.Charsets.UTF_8),
        "application/json"
    )
  }
}
