/*
 * Keeps sets of DisposableResource observers under string keys and calls f() on observers it lets
 * go. Adding merges into a key's set, replacing calls f() on members that drop out, and
 * removeObservers and takeObservers detach whole entries without f(); removeWhereNot calls f() on
 * removed observers no longer held under another key. Mutating methods synchronize on the
 * registry. Stored sets are never changed in place, since merging builds a new set and puts it, so
 * the singleton sets stored by setObserver stay usable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ObserverRegistry {
   public final ConcurrentHashMap<String, Set<DisposableResource>> observers = new ConcurrentHashMap<>();

   /**
    * Runs only while the registry lock is held, from addObservers and addAllObservers; an empty
    * set is ignored, so no empty entry is created.
    */
   private void mergeObservers(String key, Set<? extends DisposableResource> added) {
      if (!added.isEmpty()) {
         Set<DisposableResource> current = this.observers.get(key);
         ConcurrentHashMap<String, Set<DisposableResource>> target = this.observers;
         Set merged;
         // With an existing set, a fresh LinkedHashSet keeps the old order and appends each new
         // member once; e.g. 3 current and 2 added ask Preconditions2.mapCapacity for room for 5.
         if (current != null) {
            Number addedSize;
            if (added instanceof Collection) {
               addedSize = added.size();
            } else {
               addedSize = null;
            }

            int expectedSize;
            if (addedSize != null) {
               int size = addedSize.intValue();
               expectedSize = current.size() + size;
            } else {
               expectedSize = current.size() * 2;
            }

            int capacity = Preconditions2.mapCapacity(expectedSize);
            LinkedHashSet combined = new LinkedHashSet<>(capacity);
            merged = combined;
            combined.addAll(current);
            Preconditions2.addAll((Collection) merged, (Iterable) added);
         } else {
            merged = ReadOnlyCollections.e(added);
         }

         target.put(key, merged);
      }

   }

   public final void setObserver(String key, DisposableResource observer) {
      this.replaceObservers(key, Collections.singleton(observer));
   }

   public final void addObserver(String key, DisposableResource observer) {
      this.addObservers(key, Collections.singleton(observer));
   }

   public final synchronized void replaceObservers(String key, Set<? extends DisposableResource> replacement) {
      Set<DisposableResource> current = this.observers.get(key);
      // Members of the current set that are missing from the replacement get f() before the swap,
      // members in both are left alone, and the caller's set object itself is stored.
      Set outdated = Preconditions2.minus(current == null ? EmptySet.a : current, replacement);
      Iterator iterator = outdated.iterator();

      while (iterator.hasNext()) {
         ((DisposableResource) iterator.next()).f();
      }

      if (!replacement.isEmpty()) {
         this.observers.put(key, (Set) replacement);
      }

   }

   public static void removeWithDefaultFilter(ObserverRegistry registry) {
      registry.removeWhereNot(ObserverKeyFilter.INSTANCE);
   }

   /**
    * Gathers every observer under a key the filter accepts into one ordered set, so an observer
    * under two matching keys appears once, and drops those entries from the map.
    */
   private synchronized Set<DisposableResource> removeWhere(OneArgFunction<? super String, Boolean> filter) {
      Set removed = new LinkedHashSet<>();
      Iterator<Map.Entry<String, Set<DisposableResource>>> iterator = this.observers.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry<String, Set<DisposableResource>> entry = iterator.next();
         String key = entry.getKey();
         Set<DisposableResource> value = entry.getValue();
         if (filter.a(key).booleanValue()) {
            removed.addAll(value);
            iterator.remove();
         }
      }

      return removed;
   }

   private synchronized void addObservers(String key, Set<? extends DisposableResource> added) {
      this.mergeObservers(key, added);
   }

   public final Map<String, Set<DisposableResource>> takeObservers(Collection<String> keys) {
      // Empty keys return ReadOnlyCollections.b() without taking the lock.
      if (keys.isEmpty()) {
         return ReadOnlyCollections.b();
      }

      HashMap<String, Set<DisposableResource>> taken;
      // Matching entries move out of the registry into the result without f() being called, so the
      // caller owns them; requested keys with no entry are simply absent.
      synchronized (this) {
         taken = new HashMap<>(keys.size());
         Iterator<Map.Entry<String, Set<DisposableResource>>> iterator = this.observers.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry<String, Set<DisposableResource>> entry = iterator.next();
            String key = entry.getKey();
            Set<DisposableResource> value = entry.getValue();
            if (keys.contains(key)) {
               taken.put(key, value);
               iterator.remove();
            }
         }
      }

      return taken;
   }

   /**
    * Returns the detached set, or null when the key has no entry; f() is not called.
    */
   public final synchronized Set<DisposableResource> removeObservers(String key) {
      return this.observers.remove(key);
   }

   public final void addAllObservers(Map<String, ? extends Set<? extends DisposableResource>> observersByKey) {
      if (observersByKey.isEmpty()) {
         return;
      }

      // One lock around all merges keeps other synchronized calls from seeing only part of the
      // batch.
      synchronized (this) {
         for (Map.Entry entry : observersByKey.entrySet()) {
            this.mergeObservers((String) entry.getKey(), (Set) entry.getValue());
         }
      }
   }

   // Disposes the observers removed by the filter, except those still registered under a remaining key.
   public final void removeWhereNot(OneArgFunction<? super String, Boolean> filter) {
      Set<DisposableResource> removed = this.removeWhere(filter);
      Iterable entries = this.observers.entrySet();
      ArrayList kept = new ArrayList<>();

      for (Object item : entries) {
         Map.Entry entry = (Map.Entry) item;
         if (!filter.a((String) entry.getKey()).booleanValue()) {
            kept.add(entry);
         }
      }

      ArrayList remaining = new ArrayList<>();
      Iterator keptIterator = kept.iterator();

      while (keptIterator.hasNext()) {
         // Collects every observer still registered; e.g. X under keys a and b, with a removed,
         // lands in this list and so is not passed to f().
         Preconditions2.addAll(remaining, (Set) ((Map.Entry) keptIterator.next()).getValue());
      }

      Iterator disposeIterator = Preconditions2.minus(removed, remaining).iterator();

      while (disposeIterator.hasNext()) {
         ((DisposableResource) disposeIterator.next()).f();
      }
   }
}
