/*
 * Wraps an Action in AbstractDisposable so that the disposal callback accept runs that Action,
 * with any Throwable converted through ErrorWrapper.wrap.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ActionDisposable extends AbstractDisposable {

    public ActionDisposable(Action actionFunc) {
        super(actionFunc);
    }

    @Override
    public final void accept(Object obj) {
        Action actionFunc = (Action) obj;
        try {
            actionFunc.run();
        } catch (Throwable th) {
            throw ErrorWrapper.wrap(th);
        }
    }

    @Override
    public final String toString() {
        // The output has the form ActionDisposable(disposed=<isActive()>, <get()>).
        StringBuilder sb = StringBuilders.newBuilder("ActionDisposable(disposed=");

        sb.append(isActive());
        sb.append(", ");
        sb.append(get());
        sb.append(")");
        return sb.toString();
    }
}
