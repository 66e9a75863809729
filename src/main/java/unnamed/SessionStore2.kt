/*
 * An in-memory store keyed by each value's runtime class. It is seeded from JSON bytes of a
 * SessionSnapshot, and its serialized form comes from SessionSerializer. Reads, saves and removals
 * all lock this instance.
 */
package unnamed

import com.belrorix.camerakit.internal.*
import java.lang.reflect.Type

class SessionStore2(
    val gson: JsonConfig,
    bs: ByteArray?,
) : ValueHolder2 {

    val values: HashMap<Type, Any>
    override val serialized: AsyncValue<ByteArray?>

    init {
        values = HashMap<Type, Any>().apply {
            // Null bytes, or JSON that parses to null, leave the map empty. String(bs) decodes the
            // bytes as UTF-8.
            bs?.let { bs ->
                gson.serializer.fromJson(
                    String(bs),
                    SessionSnapshot::class.java
                )?.let { this.putAll(it.store) }
            }
        }
        serialized = AsyncValue.fromCallable(SessionSerializer<Any>(this))
    }

    @Synchronized
    override fun <T : Any> getValue(c: Class<out T>): AsyncValue<T?> =
        AsyncValue.fromCallable(ServiceLookup<T>(this, c))

    @Synchronized
    override fun <T : Any> save(o: T, nc: Function2<T, T, T>) {
        // The key is the runtime class of o, so a subclass instance is stored under its own class,
        // not T.
        val k = o::class.java
        StringBuilder("Save [")
            .append(k)
            .append(" : ")
            .append(o)
            .append("] to session store")

        // On a duplicate key, nc merges the old and new values. For example, nc = { a, b -> a + b
        // } turns a stored 2 and a saved 3 into 5.
        if (values.containsKey(k)) {
            val t = values.get(k) as T
            values.put(k, nc.invoke(t, o))
        } else {
            values.put(k, o)
        }
    }

    @Synchronized
    override fun remove(c: Class<out Any>) {
        StringBuilder("Remove data for key ")
            .append(c)
            .append(" from session store")
        values.remove(c)
    }
}
