/*
 * Event carrying one non-null expression string, with equality and hash taken from that string
 * alone; for example, two events built with "smile" are equal and print as
 * OnExpressionOccurred(expression=smile).
 */
package com.belrorix.camerakit.internal;

public final class ExpressionOccurredEvent extends AbstractSingleton {
    public final String expression;

    @Override
    public final String toString() {
        return "OnExpressionOccurred(expression=" + this.expression + ')';
    }

    public ExpressionOccurredEvent(String str) {
        super(0);
        // Rejecting null here is what lets hashCode call expression.hashCode() without a null
        // guard.
        Intrinsics2.checkParameterNotNull(str, "expression");
        this.expression = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpressionOccurredEvent)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.expression, (Object) ((ExpressionOccurredEvent) obj).expression)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.expression.hashCode();
    }
}
