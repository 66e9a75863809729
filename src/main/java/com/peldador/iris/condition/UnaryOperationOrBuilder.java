package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by UnaryOperation and its Builder.
 */
public interface UnaryOperationOrBuilder extends MessageOrBuilder {

    boolean hasExpression();

    Expression getExpression();

    ExpressionOrBuilder getExpressionOrBuilder();

    int getOperatorValue();

    UnaryOperator getOperator();
}
