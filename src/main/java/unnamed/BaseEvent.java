package unnamed;

/** The type that the event interfaces of this package share; the events of internal.BaseEvent are ones too. */
public interface BaseEvent {
}
