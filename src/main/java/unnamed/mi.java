/*
 * Value holder whose constructor keeps a URL that must pass requireNonEmpty and fixes the other
 * four fields: b is null, c and d are both 8000, and e is false.
 */
package unnamed;

public final class mi extends qi {
    public final String a;
    public final hj b;
    public final int c;
    public final int d;
    public final boolean e;
    public mi(String url){
        this.a = LensesUtils.requireNonEmpty(url);
        this.b = null;
        this.c = 8000;
        this.d = 8000;
        this.e = false;
    }
}
