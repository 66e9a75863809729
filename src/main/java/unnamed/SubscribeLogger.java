/*
 * Consumer holding a log event source, a tag and a name. On accept it calls TextUtils2.concat3
 * with the name, "#" and "onSubscribe", and the accepted value is ignored.
 */
package unnamed;

public final class SubscribeLogger<T> implements ValueConsumer2 {
    public final CacheLogEvent source;
    public final String tag;
    public final String name;

    @Override // unnamed.ValueConsumer2
    public final void accept(Object t) {
        TextUtils2.concat3(this.name, "#", "onSubscribe");
    }

    public SubscribeLogger(CacheLogEvent cacheLogEvent, String tag, String name) {
        this.source = cacheLogEvent;
        this.tag = tag;
        this.name = name;
    }
}
