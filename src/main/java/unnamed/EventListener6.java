package unnamed;

/** Work run against one slot of a call. */
public interface EventListener6 {
    void onEvent(SlotState slot);
}
