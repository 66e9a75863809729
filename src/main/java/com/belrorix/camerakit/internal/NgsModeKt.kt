/*
 * Turns the NV mode and NV growth mode feature flags into streams. One combines the latest value
 * of each flag, read with its default, through a comparator. The other takes a single paired
 * snapshot and reports whether either flag differs from the disabled mode.
 */
package com.belrorix.camerakit.internal

import unnamed.*

internal fun ChannelFactory2.toNgsModeStream(): Timer2<Int> {
  val flags = featureFlags(FeatureFlagNamespace.DEFAULT)
  val mode = flags.flag<Int>(LensFeatureFlags.LENSES_NV_MODE)
  val nvGrowthMode = flags.flag<Int>(LensFeatureFlags.LENSES_NV_GROWTH_MODE)
  return Timer2.combineLatest(
    mode, nvGrowthMode,
    DisabledStateComparator()
  )
}

internal fun ChannelFactory2.ngsGrowthStream(): ObserverWrapper<Boolean> {
  val namespace = FeatureFlagNamespace.DEFAULT
  val mode = featureFlags(namespace).intFlag(LensFeatureFlags.LENSES_NV_MODE)
  // zip pairs the first value of each flag, with the disabled mode used when a flag is unset, and
  // take(1) ends the stream after that pair, so later flag changes are not seen.
  return Observable2.zip(
    mode.orDefault(DetectionMode.DISABLED.mode),
    featureFlags(namespace).intFlag(LensFeatureFlags.LENSES_NV_GROWTH_MODE)
      .orDefault(DetectionMode.DISABLED.mode),
    PairCombiner.INSTANCE
  )
    .take(1L)
    .map { modeGroth ->
      isNgsActive(modeGroth)
    }
}

private fun isNgsActive(modes: FloatPair<Int, Int>): Boolean {
  val ngsMode = modes.first
  val ngsGrowthMode = modes.second
  // Active when either mode is not disabled; only both disabled gives false.
  return ngsMode != DetectionMode.DISABLED.mode || ngsGrowthMode != DetectionMode.DISABLED.mode
}

/**
 * Reads the flag with the reader matching [T], falling back to the flag's default value.
 */
private inline fun <reified T : Any> FeatureFlagReader.flag(key: LensFeatureFlags): Timer2<T> {
  // The reader is chosen from the reified type, so flag<Int> reads through intFlag; an unlisted
  // type throws IllegalArgumentException.
  val source = when (T::class.java) {
    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> booleanFlag(key)
    Int::class.javaPrimitiveType, Int::class.javaObjectType -> intFlag(key)
    Long::class.javaPrimitiveType, Long::class.javaObjectType -> longFlag(key)
    Float::class.javaPrimitiveType, Float::class.javaObjectType -> floatFlag(key)
    Double::class.javaPrimitiveType, Double::class.javaObjectType -> doubleFlag(key)
    String::class.java, String::class.javaObjectType -> stringFlag(key as StringFlagKey)
    ByteArray::class.java, Array<Byte>::class.java -> byteArrayFlag(key)
    else -> throw IllegalArgumentException("Unsupported input type: [${T::class.java}]")
  }
  // The key's own default value is the fallback when the flag has no value.
  return source.cast(T::class.java).observeOrDefault(key.delegate.defaultValue as T)
}
