/*
 * Read accessors for a binary operation: optional left and right expressions with presence checks,
 * and an operator readable as a raw number or an enum.
 */
package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by BinaryOperation and its Builder.
 */
public interface BinaryOperationOrBuilder extends MessageOrBuilder {

    boolean hasLeft();

    Expression getLeft();

    ExpressionOrBuilder getLeftOrBuilder();

    int getOperatorValue();

    BinaryOperator getOperator();

    boolean hasRight();

    Expression getRight();

    ExpressionOrBuilder getRightOrBuilder();
}
