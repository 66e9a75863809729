/*
 * Maps a memory mode code to a boolean flag result read from lensStore: any mode other than
 * DISABLED reads one growth flag, while DISABLED combines two label flags through FlagsCombiner.
 */
package unnamed

class LensEnabledMapper<T, R>(
    @JvmField val lensStore: ValueStore
) : ThrowingFunction<Int, LensNvResult<Boolean>> {

    override fun apply(memoryModeValue: Int): LensNvResult<Boolean> {
        // Any mode other than DISABLED only depends on the growth flag.
        if (memoryModeValue != MemoryMode.DISABLED.code) {
            return isEnabled(LensNvKey.LENSES_NV_GROWTH_MEMORIES_AND_LENSES_LABELS)
        }
        return LensNvResult.zip(
            isEnabled(LensNvKey.LENSES_NV_MEMORIES_AND_LENSES_LABELS),
            isEnabled(LensNvKey.LENSES_NV_NEW_MEMORIES_AND_LENSES_LABELS),
            FlagsCombiner()
        )
    }

    /**
     * Takes the flag's first value, falling back to the key's own default when the store emits
     * none.
     */
    private fun isEnabled(key: LensNvKey): LensNvResult<Boolean> {
        return lensStore.forBoolean(key)
            .cast(Boolean::class.javaObjectType)
            .firstOrDefault(key.defaultValue().value as Boolean)
    }
}
