/*
 * Presents a non-empty set of repositories as one repository. Each call fans out to every member
 * in the set's iteration order, collects the per-member results into a list, and wraps that list
 * in a composite object.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class CompositeConfigRepository implements ChannelFactory2 {
   public final Set configurationRepositories;

   public CompositeConfigRepository(Set configurationRepositories) {
      this.configurationRepositories = configurationRepositories;
      boolean nonEmpty;
      // A null set fails here with NullPointerException. An empty set is rejected below with
      // IllegalArgumentException, so every composite built later has at least one member.
      if (!configurationRepositories.isEmpty()) {
         nonEmpty = true;
      } else {
         nonEmpty = false;
      }

      if (!nonEmpty) {
         String message = "Provided configurationRepositories must be non-empty".toString();
         throw new IllegalArgumentException(message);
      }
   }

   @Override
   public final ActionStreams open(FallbackPolicy fallbackPolicy) {
      Intrinsics.c(fallbackPolicy, "fallbackPolicy");
      Iterable repositories = this.configurationRepositories;
      // The sizing helper only sets the list's starting capacity and does not limit how many
      // members are added.
      ArrayList streams = new ArrayList(CollectionSizer.sizeOrDefault(repositories));
      Iterator iterator = repositories.iterator();

      while(iterator.hasNext()) {
         ChannelFactory2 repository = (ChannelFactory2)iterator.next();
         // Each member is opened with the default fallback policy rather than the caller's. The
         // caller's policy is handed only to the composite reader built below.
         streams.add(repository.open(DefaultFallbackPolicy.INSTANCE));
      }

      return new CompositeKeyValueReader(this, streams, fallbackPolicy);
   }

   @Override
   public final Config getConfig() {
      Iterable repositories = this.configurationRepositories;
      ArrayList configs = new ArrayList(CollectionSizer.sizeOrDefault(repositories));
      Iterator iterator = repositories.iterator();

      while(iterator.hasNext()) {
         // Configs are collected in the same iteration order used by open and read, so position i
         // refers to the same member in each composite.
         configs.add(((ChannelFactory2)iterator.next()).getConfig());
      }

      return new CompositeWriter(configs);
   }

   @Override
   public final ConfigReader2 read() {
      Iterable repositories = this.configurationRepositories;
      ArrayList readers = new ArrayList(CollectionSizer.sizeOrDefault(repositories));
      Iterator iterator = repositories.iterator();

      while(iterator.hasNext()) {
         readers.add(((ChannelFactory2)iterator.next()).read());
      }

      return new CompositeConfigReader(this, readers);
   }
}
