package unnamed;

/** The status a call or channel ends with: OK, or the code of what went wrong. */
public final class Status2 {
    public static final Status2 OK = new Status2(0);
    /** The caller's credentials were refused. */
    public static final Status2 UNAUTHORIZED = new Status2(16);

    public final int code;

    public Status2(int code) {
        this.code = code;
    }

    public final boolean isOk() {
        return code == 0;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Status2 && ((Status2) other).code == code;
    }

    @Override
    public final int hashCode() {
        return code;
    }
}
