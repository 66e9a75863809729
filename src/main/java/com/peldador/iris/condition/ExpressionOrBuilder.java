/*
 * Read view of an expression node that offers five alternative sub-expression kinds: Const, Var,
 * BinaryOperation, UnaryOperation and Function. Each kind has a presence check, a message getter
 * and an OrBuilder getter.
 */
package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

public interface ExpressionOrBuilder extends
        MessageOrBuilder {

  boolean hasConst();
  Const getConst();
  ConstOrBuilder getConstOrBuilder();

  boolean hasVar();
  Var getVar();
  VarOrBuilder getVarOrBuilder();

  boolean hasBinaryOperation();
  BinaryOperation getBinaryOperation();
  BinaryOperationOrBuilder getBinaryOperationOrBuilder();

  boolean hasUnaryOperation();
  UnaryOperation getUnaryOperation();
  UnaryOperationOrBuilder getUnaryOperationOrBuilder();

  boolean hasFunction();
  Function getFunction();
  FunctionOrBuilder getFunctionOrBuilder();

  /**
   * Reports which of the alternatives is set, as an Expression.ExpressionCase value.
   */
  public Expression.ExpressionCase getExpressionCase();
}
