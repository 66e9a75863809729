package unnamed;

/**
 * Two-value enum distinguishing internal from external scope.
 */
public enum Scope {

    INTERNAL,

    EXTERNAL

}
