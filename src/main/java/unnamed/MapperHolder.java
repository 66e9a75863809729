package unnamed;

/** A holder for {@link ResultFunction} references. */
public abstract class MapperHolder {
  public static final ResultFunction<TriggerState, EventItem> primaryMapper = EventMapper.INSTANCE;

  public static final ResultFunction<EventResult, ResultItem> secondaryMapper = ResultEventMapper.INSTANCE;
}
