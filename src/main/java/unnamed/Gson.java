package unnamed;

public interface Gson {
    Object getAdapter(Object p0);
}
