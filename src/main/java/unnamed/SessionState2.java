package unnamed;

public enum SessionState2 {

    NOT_INIT,

    STARTED,

    ABORTED,

    STOPPED,

    RELEASED;

}
