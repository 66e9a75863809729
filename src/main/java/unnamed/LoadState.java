/*
 * Lists four load states: Ready, NotReady, Done and Failed.
 */
package unnamed;

public enum LoadState{

    Ready,

    NotReady,

    Done,

    Failed
}
