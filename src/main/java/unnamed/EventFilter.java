package unnamed;

public interface EventFilter {
   boolean matches(EmptyBase event);
}
