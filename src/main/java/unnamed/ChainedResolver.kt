/*
 * Answers typed config lookups by asking each resolver in list order and returning the first value
 * that differs from the key's descriptor default. If every resolver returns the default, or the
 * list is empty, the default itself comes back.
 */
package unnamed

import com.belrorix.camerakit.internal.*

class ChainedResolver(private val defaultResolver: ResolverProvider, private val resolvers: List<ConfigResolver>) : ConfigResolver {

    override fun getInt(key: PropertyKey): Int {
        for (resolver in resolvers) {
            val value = resolver.getInt(key)
            // A resolver that returns exactly the default counts as having no answer, so a later
            // resolver can still override it.
            if (value != key.descriptor().defaultValue) {
                return value
            }
        }
        return key.descriptor().defaultValue as Int
    }

    override fun getString(key: PropertyKey): String {
        for (resolver in resolvers) {
            val value = resolver.getString(key)
            if (value != key.descriptor().defaultValue) {
                return value
            }
        }
        return key.descriptor().defaultValue as String
    }

    override fun getBoolean(key: PropertyKey): Boolean {
        for (resolver in resolvers) {
            val value = resolver.getBoolean(key)
            if (value != key.descriptor().defaultValue) {
                return value
            }
        }
        return key.descriptor().defaultValue as Boolean
    }
}
