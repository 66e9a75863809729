package unnamed

import java.util.EnumSet

/**
 * Interface representing a key for accessing configuration properties.
 */
interface PropertyKey : NamedOption {
    /**
     * Access mode values defining whether a property can be read and/or written.
     */
    enum class AccessMode {
        /** Property can be read */
        READ,

        /** Property can be written/assigned */
        WRITE;

        companion object {
            /**
             * These EnumSets are mutable shared instances, so callers must copy them before
             * changing anything, or every holder sees the change.
             */
            @JvmField
            val READ_ONLY: EnumSet<AccessMode> = EnumSet.of(READ)

            @JvmField
            val WRITE_ONLY: EnumSet<AccessMode> = EnumSet.of(WRITE)

            @JvmField
            val READ_WRITE: EnumSet<AccessMode> = EnumSet.of(READ, WRITE)
        }
    }

    /**
     * Returns the set of access modes allowed for this property.
     *
     * @return EnumSet containing READ and/or WRITE access modes
     */
    fun getAccessModes(): EnumSet<AccessMode>
}
