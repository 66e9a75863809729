/*
 * Gathers the fields of a request. The no-argument constructor starts at method GET with a fresh
 * header builder; the other copies each field of a given request.
 */
package unnamed;

/** Builds a request. */
public final class lg7 {
    public ag7 a_3;
    public String b;
    public xf7.Builder c;
    public og7 d;
    public Object e;

    public lg7() {
        this.b = "GET";
        this.c = new xf7.Builder();
    }

    public lg7(mg7 request) {
        this.a_3 = request.a_3;
        this.b = request.b;
        this.d = request.d;
        this.e = request.e;
        this.c = new xf7.Builder(request.c);
    }
}
