/*
 * Fluent builder that collects a config module, a flag, three boolean observables (clickable,
 * visible, enabled) and a click filter, then assembles them into a ModuleHolder. Each setter that
 * takes an argument rejects null at once. build checks all six values before constructing the
 * holder, so every one must be set, including the public configModule field, before build is
 * called.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ConfigBuilder extends ClickEventBuilder {
   public ConfigModule configModule;
   public Boolean flag;
   public Observable2<Boolean> clickableObservable;
   public Observable2<Boolean> visibleObservable;
   public Observable2<Boolean> enabledObservable;
   public ResultFunction<? super ClickEvent, ? extends CompletableSource> filter;

   @Override
   public final ClickEventBuilder withFlag() {
      // The flag can only ever be set to TRUE through this builder.
      this.flag = Preconditions2.requireNonNull(Boolean.TRUE);
      return this;
   }

   @Override
   public final ClickEventBuilder whenEnabled(Observable2 observable) {
      if (observable != null) {
         this.enabledObservable = observable;
         return this;
      } else {
         // throw null raises a NullPointerException, so a null argument fails at the setter call
         // rather than later in build.
         throw null;
      }
   }

   @Override
   public final ClickEventBuilder whenVisible(Observable2 observable) {
      if (observable != null) {
         this.visibleObservable = observable;
         return this;
      } else {
         throw null;
      }
   }

   @Override
   public final Object build() {
      // Values are checked in the holder's constructor-argument order before anything is created.
      Preconditions2.requireNonNull(this.configModule, ConfigModule.class);
      Preconditions2.requireNonNull(this.flag, Boolean.class);
      Preconditions2.requireNonNull(this.clickableObservable, Observable2.class);
      Preconditions2.requireNonNull(this.visibleObservable, Observable2.class);
      Preconditions2.requireNonNull(this.enabledObservable, Observable2.class);
      Preconditions2.requireNonNull(this.filter, ResultFunction.class);
      return new ModuleHolder(this.configModule, this.flag, this.clickableObservable, this.visibleObservable, this.enabledObservable, this.filter);
   }

   @Override
   public final ClickEventBuilder withFilter(ResultFunction function) {
      if (function != null) {
         this.filter = function;
         return this;
      } else {
         throw null;
      }
   }

   @Override
   public final ClickEventBuilder whenClickable(Observable2 observable) {
      if (observable != null) {
         this.clickableObservable = observable;
         return this;
      } else {
         throw null;
      }
   }
}
