/*
 * Abstract builder adding visibility setters to BuilderBase; its view supplier starts as
 * EmptyObservable2.EMPTY passed through Preconditions2.requireValue.
 */
package unnamed;

import android.view.View;

public abstract class ViewBuilder3 extends BuilderBase<StartButtonComponent, StartButtonOutput, ViewBuilder3> {

    public Observable2<View> viewSupplier = Preconditions2.requireValue((Observable2) EmptyObservable2.EMPTY);

    public abstract ViewBuilder3 setVisible(boolean visible);

    public abstract ViewBuilder3 setVisibilitySource(Observable2<Boolean> visibilitySource);
}
