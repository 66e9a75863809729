/*
 * Builder that collects a ComponentHolder and three view observables and passes them to a new
 * ComponentImplBuilder. build requires all four to be set and fails through
 * Preconditions2.checkNotNull when any is missing. setComponent rejects null at once with a
 * NullPointerException and returns the builder so calls can be chained.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class ComponentBuilder4 extends SubcomponentBase {

  public Observable2<ViewGroup> rootView;
  public Observable2<ViewStub> stubView;
  public Observable2<View> contentView;
  public ComponentHolder component;

  @Override
  public final Object build() {
    Preconditions2.checkNotNull(this.component, ComponentHolder.class);
    Preconditions2.checkNotNull(this.rootView, Observable2.class);
    Preconditions2.checkNotNull(this.stubView, Observable2.class);
    Preconditions2.checkNotNull(this.contentView, Observable2.class);
    return new ComponentImplBuilder(this.component, this.rootView, this.stubView, this.contentView);
  }

  @Override
  public final Object setComponent(Object o) {
    ComponentHolder component = (ComponentHolder) o;
    if (component == null) {
      throw new NullPointerException();
    }
    this.component = component;
    return this;
  }
}
