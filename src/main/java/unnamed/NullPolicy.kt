package unnamed

/**
 * An absent attribute reads as absent.
 */
object NullPolicy : DefaultPolicy()
