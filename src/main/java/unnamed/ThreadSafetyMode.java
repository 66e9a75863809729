/*
 * Lists three modes and has no behaviour of its own.
 */
package unnamed;

public enum ThreadSafetyMode {

    SYNCHRONIZED,

    PUBLICATION,

    NONE
}
