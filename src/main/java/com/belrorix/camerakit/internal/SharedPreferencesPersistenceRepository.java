/*
 * Stores byte arrays in SharedPreferences as UTF-8 strings keyed by a NonBlankString id. Beside
 * each value it keeps a Long under the id plus "_updated_at" holding the write time. Each
 * operation exists as a static method that does the work synchronously with commit(). Each also
 * has an instance method that wraps the static one in a completable or a signal, subscribed on a
 * scheduler built from executorModule.getThirdExecutor(). clearExpired finds stale entries through
 * the timestamp keys that writeBytes writes.
 */
package com.belrorix.camerakit.internal;

import android.content.SharedPreferences;

import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import unnamed.*;

public final class SharedPreferencesPersistenceRepository implements Marker9 {

    public final SharedPreferences sharedPreferences;
    public final Scheduler scheduler;

    public final CompletableBase clearAllAsync() {
        // The work runs inside the runnable only when the returned completable is subscribed, and
        // then on scheduler. The completable is traced under this class's name.
        return CompletableTracing.trace(CompletableBase.fromRunnable((Runnable) () -> {
            clearAll(this);
        }).subscribeOn(scheduler), "SharedPreferencesPersistenceRepository", 4);
    }

    public final CompletableBase clearExpiredAsync(long threshold) {
        return CompletableTracing.trace(CompletableBase.fromRunnable((Runnable) () -> {
            clearExpired(this, threshold);
        }).subscribeOn(scheduler), "SharedPreferencesPersistenceRepository", 4);
    }

    public final CompletableBase writeBytesAsync(NonBlankString id, byte[] data, long updatedAt) {
        Intrinsics2.checkNotNullParameter(id, "");
        Intrinsics2.checkNotNullParameter(data, "data");
        return CompletableTracing.trace(CompletableBase.fromRunnable((Runnable) () -> {
            writeBytes(this, id, data, updatedAt);
        }).subscribeOn(scheduler), "SharedPreferencesPersistenceRepository", 4);
    }

    public final SubscribeOn readBytesAsync(NonBlankString id) {
        Intrinsics2.checkNotNullParameter(id, "");
        // readBytes runs on scheduler once subscribed. A missing id yields EmptyBytes2.EMPTY
        // instead of null.
        return Signal.fromCallable((Callable<byte[]>) () -> readBytes(this, id)).subscribeOn(scheduler);
    }

    public SharedPreferencesPersistenceRepository(SharedPreferences sharedPreferences, ExecutorCallsiteModule executorModule) {
        this.sharedPreferences = sharedPreferences;
        scheduler = SchedulerFactory.create(executorModule.getThirdExecutor(), 1);
    }

    public static final void clearAll(SharedPreferencesPersistenceRepository repository) {
        Intrinsics2.checkNotNullParameter(repository, "");
        // clear() removes every key in this preferences file, including keys this repository never
        // wrote. commit() writes synchronously on the calling thread.
        repository.sharedPreferences.edit().clear().commit();
    }

    public static final byte[] readBytes(SharedPreferencesPersistenceRepository repository, NonBlankString id) {
        Intrinsics2.checkNotNullParameter(repository, "");
        Intrinsics2.checkNotNullParameter(id, "");
        SharedPreferences preferences = repository.sharedPreferences;
        String key = id.value;
        byte[] bytes = null;
        String string = preferences.getString(key, null);
        if (string != null) {
            // Decodes the stored text back to bytes as UTF-8, the inverse of writeBytes. Data
            // round-trips exactly only if it was valid UTF-8 when written.
            bytes = string.getBytes(Charsets2.UTF_8);
            Intrinsics2.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        }
        return bytes == null ? EmptyBytes2.EMPTY : bytes;
    }

    // Removes entries whose "_updated_at" timestamp is older than the threshold, together with their timestamp key.
    public static final void clearExpired(SharedPreferencesPersistenceRepository repository, long threshold) {
        Intrinsics2.checkNotNullParameter(repository, "");
        Map all = repository.sharedPreferences.getAll();
        Intrinsics2.checkNotNullExpressionValue(all, "allValues");
        LinkedHashMap map = new LinkedHashMap();
        Iterator iterator = all.entrySet().iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            // matches is reset to 1 on each pass and cleared unless three things hold: the key
            // ends in "_updated_at", its value is a Long, and that Long is below threshold. For
            // example, with threshold 200, foo_updated_at=150 matches, but foo_updated_at=200 does
            // not.
            int matches = 1;
            if (!hasNext) {
                break;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Intrinsics2.checkNotNullExpressionValue(key, "key");
            if (!key.endsWith("_updated_at") || !(value instanceof Long) || ((Number) value).longValue() >= threshold) {
                matches = 0;
            }
            if (matches != 0) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        // Removals are collected first and then applied through one editor and a single commit.
        // When nothing has expired, no editor is opened.
        if (!map.isEmpty()) {
            SharedPreferences.Editor editor = repository.sharedPreferences.edit();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                Intrinsics2.checkNotNullExpressionValue(key, "key");
                // Both removals go into the same editor, so an entry and its timestamp are
                // committed together.
                editor.remove(StringUtils2.replaceSuffix(key, "_updated_at", "")).remove(key);
            }
            editor.commit();
        }
    }

    public static final void writeBytes(SharedPreferencesPersistenceRepository repository, NonBlankString id, byte[] data, long updatedAt) {
        Intrinsics2.checkNotNullParameter(repository, "");
        Intrinsics2.checkNotNullParameter(id, "");
        Intrinsics2.checkNotNullParameter(data, "");
        SharedPreferences.Editor editor = repository.sharedPreferences.edit();
        String key = id.value;
        Charset charset = Charsets2.UTF_8;
        // The value and its timestamp are put into one editor and committed together,
        // synchronously. The timestamp key, id.value + "_updated_at", is what clearExpired scans
        // for.
        editor.putString(key, new String(data, charset)).putLong(Intrinsics2.stringPlus(id.value, "_updated_at"), updatedAt).commit();
    }
}
