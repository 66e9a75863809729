/*
 * Holds Gson configuration and assembles it into a Gson instance. create builds one factory list
 * from the registered factories and the hierarchy factories, each group reversed. When both date
 * and time styles differ from 2, it then appends date adapters, adding the SQL timestamp and SQL
 * date adapters when the SQL types are available. Everything is passed to the Gson constructor
 * together with the builder's other fields.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import unnamed.*;

public final class JsonSerializerBuilder {
   /**
    * create treats 2 as unset for both styles: date adapters are added only when neither style
    * equals it.
    */
   public int dateStyle = 2;
   public int timeStyle = 2;
   public ReflectionFilterFactory excluder;
   public FieldNamingPolicy fieldNamingStrategy;
   public final ArrayList factories;
   public final ArrayList hierarchyFactories;
   public boolean serializeNulls;
   public final HashMap instanceCreators;
   public LongSerializationPolicy longSerializationPolicy;
   public ToNumberPolicy objectToNumberStrategy;
   public ToNumberPolicy numberToNumberStrategy;
   public boolean complexMapKeySerialization;
   public boolean htmlSafe;

   public JsonSerializerBuilder() {
      this.excluder = ReflectionFilterFactory.DEFAULT;
      this.longSerializationPolicy = LongSerializationPolicy.DEFAULT;
      this.fieldNamingStrategy = FieldNamingPolicy.IDENTITY;
      this.instanceCreators = new HashMap();
      this.hierarchyFactories = new ArrayList();
      this.factories = new ArrayList();
      this.serializeNulls = false;
      this.complexMapKeySerialization = false;
      this.htmlSafe = true;
      this.objectToNumberStrategy = ToNumberPolicy.DOUBLE;
      this.numberToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
   }

   public final Gson create() {
      int hierarchySize = this.hierarchyFactories.size();
      // The three extra slots cover the date, SQL timestamp and SQL date adapters that may be
      // appended below.
      int capacity = this.factories.size() + hierarchySize + 3;
      ArrayList allFactories = new ArrayList(capacity);
      allFactories.addAll(this.factories);
      // Reversal puts the last added factory first within each group. Example: factories [A, B]
      // and hierarchy factories [H1, H2] give [B, A, H2, H1].
      Collections.reverse(allFactories);
      ArrayList reversedHierarchyFactories = new ArrayList(this.hierarchyFactories);
      Collections.reverse(reversedHierarchyFactories);
      allFactories.addAll(reversedHierarchyFactories);
      int dateStyle = this.dateStyle;
      int timeStyle = this.timeStyle;
      boolean isSql = SqlTypeAdapters.sqlAvailable;
      // Both styles must differ from 2. Example: dateStyle 1 with timeStyle 2 adds no date adapter
      // at all.
      if (dateStyle != 2 && timeStyle != 2) {
         DateType dateType = DateType.DATE;
         DefaultDateTypeAdapter dateTypeAdapter = new DefaultDateTypeAdapter(dateType, dateStyle, timeStyle);
         Class dateClass = dateType.dateClass;
         // Reading this field makes sure the registry class is initialized.
         SingleTypeAdapterFactory baseFactory = TypeAdapterRegistry.baseFactory;
         SingleTypeAdapterFactory dateAdapter = new SingleTypeAdapterFactory(dateClass, dateTypeAdapter);
         SingleTypeAdapterFactory timestampAdapter = null;
         SingleTypeAdapterFactory dateFactory;
         // The SQL adapters are built only when the SQL types are available; otherwise only the
         // plain date adapter is added.
         if (isSql) {
            DateType timestampType = SqlTypeAdapters.sqlTimestampAdapter;
            DefaultDateTypeAdapter timestampTypeAdapter = new DefaultDateTypeAdapter(timestampType, dateStyle, timeStyle);
            Class timestampClass = timestampType.dateClass;
            timestampAdapter = new SingleTypeAdapterFactory(timestampClass, timestampTypeAdapter);
            DateType sqlDateType = SqlTypeAdapters.sqlDateAdapter;
            DefaultDateTypeAdapter sqlDateTypeAdapter = new DefaultDateTypeAdapter(sqlDateType, dateStyle, timeStyle);
            Class sqlDateClass = sqlDateType.dateClass;
            dateFactory = new SingleTypeAdapterFactory(sqlDateClass, sqlDateTypeAdapter);
         } else {
            dateFactory = null;
         }

         // Date adapters go after all registered factories, in the order date, SQL timestamp, SQL
         // date.
         allFactories.add(dateAdapter);
         if (isSql) {
            allFactories.add(timestampAdapter);
            allFactories.add(dateFactory);
         }
      }

      // The style and flag fields are passed by value, so changing them on this builder after
      // create does not affect the returned instance.
      return new Gson(this.excluder, this.fieldNamingStrategy, this.instanceCreators, this.serializeNulls, this.htmlSafe, this.complexMapKeySerialization, this.longSerializationPolicy, allFactories, this.objectToNumberStrategy, this.numberToNumberStrategy);
   }
}
