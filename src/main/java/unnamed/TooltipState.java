package unnamed;

/**
 * The state of the lens explorer's tooltip that picks its layout: in reply mode the reply
 * layout is shown.
 */
public final class TooltipState {
    public boolean replyMode;
}
