/*
 * Builds boolean streams from pairs of lens feature flags read from the config provider. The three
 * zip methods take the first value of each flag, fall back to the key's spec default, and merge
 * the pair through a combiner. The growth method combines the latest values of two mode ints and
 * keeps only the first pair. The private read helper picks the typed reader for the requested
 * value type.
 */
package unnamed

internal object LensNvSettings {
    @JvmStatic
    fun combinedIntegerLens(sk: ConfigProvider): Single2<Boolean> {
        val flags = LensUtils.getFeatureFlags(sk)
        val modeKey = LensNvKey.LENSES_NV_MODE
        // A flag that completes without a value falls back to the default declared in the key's
        // spec.
        val mode = flags.read<Int>(modeKey).first(modeKey.spec().defaultValue as Int)
        val growthModeKey = LensNvKey.LENSES_NV_GROWTH_MODE
        return Single2.zip(mode,
                flags.read<Int>(growthModeKey).first(growthModeKey.spec().defaultValue as Int),
                NvModeCombiner())
    }

    @JvmStatic
    fun combinedLargeNormalLens(sk: ConfigProvider): Single2<Boolean> {
        val flags = LensUtils.getFeatureFlags(sk)
        val largeNormalKey = LensNvKey.LENSES_NV_LARGE_NORMAL_MEMORIES_LENS_BUTTON
        val largeNormal = flags.read<Boolean>(largeNormalKey).first(largeNormalKey.spec().defaultValue as Boolean)
        val newLargeNormalKey = LensNvKey.LENSES_NV_NEW_LARGE_NORMAL_MEMORIES_LENS_BUTTON
        return Single2.zip(largeNormal,
                flags.read<Boolean>(newLargeNormalKey).first(newLargeNormalKey.spec().defaultValue as Boolean),
                BooleanOrCombiner3())
    }

    @JvmStatic
    fun combinedLargeGrayLens(sk: ConfigProvider): Single2<Boolean> {
        val flags = LensUtils.getFeatureFlags(sk)
        val largeGrayKey = LensNvKey.LENSES_NV_LARGE_GRAY_MEMORIES_LENS_BUTTON
        val largeGray = flags.read<Boolean>(largeGrayKey).first(largeGrayKey.spec().defaultValue as Boolean)
        val newLargeGrayKey = LensNvKey.LENSES_NV_NEW_LARGE_GRAY_MEMORIES_LENS_BUTTON
        return Single2.zip(largeGray,
                flags.read<Boolean>(newLargeGrayKey).first(newLargeGrayKey.spec().defaultValue as Boolean),
                LargeGrayCombiner3())
    }

    @JvmStatic
    fun growthDisabledLens(sk: ConfigProvider): Observable2<Boolean> {
        // Here missing modes default to FrameSamplingMode.DISABLED rather than to the spec
        // default, and take(1) ends the stream after the first combined pair, so IntPairMapper
        // runs at most once.
        return Lenses2.combineLatest(
                LensUtils.getFeatureFlags(sk).readInt(LensNvKey.LENSES_NV_MODE).withDefault(FrameSamplingMode.DISABLED.value),
                LensUtils.getFeatureFlags(sk).readInt(LensNvKey.LENSES_NV_GROWTH_MODE).withDefault(FrameSamplingMode.DISABLED.value)
        )
                .take(1L)
                .map(IntPairMapper)
    }

    // Picks the reader matching T and casts the emitted values to T.
    private inline fun <reified T : Any> FeatureFlags.read(key: LensNvKey): Observable2<T> {
        val type: Class<*> = T::class.java
        // A reified Int or Boolean resolves to its boxed Java class, so each branch lists both the
        // primitive and the boxed class.
        val values = when (type) {
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> readBoolean(key)
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> readInt(key)
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> readLong(key)
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> readFloat(key)
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> readDouble(key)
            String::class.java -> readString(key)
            ByteArray::class.java, Array<Byte>::class.java -> readBytes(key)
            else -> throw IllegalArgumentException("Unsupported input type: [${T::class.java}]")
        }
        // Casting to T's class turns the reader's untyped stream into the typed one callers
        // expect.
        return values.cast(T::class.java)
    }
}
