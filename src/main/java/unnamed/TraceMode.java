/*
 * Lists three tracing modes as constants: PLOG, SYSTRACE and STATISTICAL.
 */
package unnamed;

public enum TraceMode {
    PLOG,
    SYSTRACE,
    STATISTICAL
}
