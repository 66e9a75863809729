/*
 * Forwards face count and expression callbacks as events into the owning manager's event subject.
 */
package unnamed;

import com.dalmenix.sdk.listener.ExpressionsListener;

public final class ExpressionsForwarder implements ExpressionsListener {
    public final ExpressionsListenerSetter this$0;

    public ExpressionsForwarder(ExpressionsListenerSetter expressionsListenerSetter) {
        this.this$0 = expressionsListenerSetter;
    }

    @Override // com.dalmenix.sdk.listener.ExpressionsListener
    public final void onFaceCountChanged(int count) {
        // Each callback wraps its value in an event object, so one subject carries both kinds of
        // events.
        this.this$0.manager.eventSubject.onNext(new FaceCountEvent(count));
    }

    @Override // com.dalmenix.sdk.listener.ExpressionsListener
    public final void onExpression(String out) {
        this.this$0.manager.eventSubject.onNext(new ExpressionEvent(out));
    }
}
