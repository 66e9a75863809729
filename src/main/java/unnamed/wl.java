package unnamed;

/** One name and value of a ToStringHelper; c links to the next. */
public final class wl {
    public String a;
    public Object b;
    public wl c;
}
