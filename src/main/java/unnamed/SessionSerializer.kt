/*
 * Serializes the store under the session's lock. It returns null when no values are held;
 * otherwise it returns the bytes of a JSON SessionSnapshot built from 1 and the values map.
 */
package unnamed

import java.util.concurrent.Callable

class SessionSerializer<V>(val session: SessionStore2) : Callable<ByteArray?> {

    override fun call(): ByteArray? = synchronized(session) {
        if (session.values.isEmpty()) {
            null
        } else {
            session.gson.serializer.toJson(
                SessionSnapshot(1, session.values)
            ).toByteArray()
        }
    }

}
