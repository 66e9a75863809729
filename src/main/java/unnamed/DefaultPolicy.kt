package unnamed

/**
 * What an attribute reader gives when the attribute is absent.
 */
abstract class DefaultPolicy
