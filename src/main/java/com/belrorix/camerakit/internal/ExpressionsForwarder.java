/*
 * Forwards face-count and expression callbacks into the sink's dispatcher as FaceCount and
 * ExpressionEvent objects. The expression key is checked with Checks.checkParameter before being
 * wrapped; the count is passed through unchecked.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.listener.ExpressionsListener;
import unnamed.*;

public final class ExpressionsForwarder
    implements ExpressionsListener
{

    public final ExpressionsSink sink;

    public ExpressionsForwarder(ExpressionsSink sink) {
        this.sink = sink;
    }

    @Override
    public final void onFaceCountChanged(int count) {
        sink.dispatcher.emit(new FaceCount(count));
    }

    @Override
    public final void onExpression(String expressionKey) {
        Checks.checkParameter(expressionKey, "expressionKey");
        sink.dispatcher.emit(new ExpressionEvent(expressionKey));
    }
}
