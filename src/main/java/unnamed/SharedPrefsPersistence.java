/*
 * Persistence repository backed by a SharedPreferences instance. readAll and writeValue wrap
 * ReadAllAction and WriteValueAction in completables, and readValue wraps ReadValueCallable in a
 * result. Each one is set to subscribe on the component's background scheduler.
 */
package unnamed;

import android.content.SharedPreferences;

public final class SharedPrefsPersistence implements PersistenceRepository {
    
    public final SharedPreferences prefs;
    public final MediaComponent component;
    
    public final CompletableSource readAll() {
        return LensUtils.withOrigin(CompletableSource.fromAction(new ReadAllAction(this)).subscribeOn(this.component.backgroundScheduler()));
    }

    public final CompletableSource writeValue(NonEmptyString key, byte[] nameAsBytes) {
        return LensUtils.withOrigin(CompletableSource.fromAction(new WriteValueAction(this, key, nameAsBytes)).subscribeOn(
                this.component.backgroundScheduler()));
    }

    /**
     * The callable receives this instance and the key, and the result is set to subscribe on the
     * background scheduler like the other operations.
     */
    public final LensNvResult<byte[]> readValue(NonEmptyString key) {
        LensNvResult<byte[]> result = LensNvResult.fromCallable(new ReadValueCallable(this, key)).subscribeOn(this.component.backgroundScheduler());
        CacheLogEvent event0 = CacheLogEvent.DALMENIX;
        return result;
    }

    public SharedPrefsPersistence(final SharedPreferences prefs, MediaComponent component) {
        this.prefs = prefs;
        this.component = component;
    }
}
