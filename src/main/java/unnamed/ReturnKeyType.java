package unnamed;

/** What the return key of the keyboard shows. */
public enum ReturnKeyType {
    Done,
    Go,
    Next,
    Return,
    Search,
    Send
}
