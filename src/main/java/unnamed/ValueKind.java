/*
 * Lists four value kinds: integer, float, string and unrecognized.
 */
package unnamed;

public enum ValueKind {
    INTEGER,
    FLOAT,
    STRING,
    UNRECOGNIZED_VALUE
}
