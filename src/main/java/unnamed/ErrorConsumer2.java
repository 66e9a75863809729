/*
 * Consumer that keeps an owner event, a key and a label from construction; accept ignores its
 * argument and passes the label, "#" and "onSubscribe" to TextUtils2.concat3.
 */
package unnamed;

public final class ErrorConsumer2<T> implements ValueConsumer2 {
    public final CacheLogEvent owner;
    public final String key;
    public final String label;

    @Override
    public final void accept(Object t) {
        TextUtils2.concat3(label, "#", "onSubscribe");
    }

    public ErrorConsumer2(CacheLogEvent e, String key, String msg) {
        this.owner = e;
        this.key = key;
        label = msg;
    }
}
