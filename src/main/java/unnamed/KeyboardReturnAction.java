package unnamed;

/**
 * Actions the keyboard's return key can offer for a text input field.
 */
public enum KeyboardReturnAction {
    Done,
    Go,
    Next,
    Return,
    Search,
    Send
}
