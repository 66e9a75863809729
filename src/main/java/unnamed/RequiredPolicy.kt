package unnamed

/**
 * An absent attribute reads as the property's default value.
 */
object RequiredPolicy : DefaultPolicy()
