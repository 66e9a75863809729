/*
 * Converts a protobuf condition expression into the Node.Expression tree by recursing through
 * operands and function arguments. Constants become typed constant nodes, and operators map
 * one-to-one onto the node operator enums. Function and variable keys are resolved through the two
 * mappers, which are passed down every recursive call. Unset or unrecognized cases throw
 * UnsupportedAstException, so one bad subexpression aborts the whole conversion.
 */
package com.peldador.iris.core.condition

import com.peldador.iris.condition.BinaryOperator
import com.peldador.iris.condition.Const
import com.peldador.iris.condition.Expression
import com.peldador.iris.condition.UnaryOperator

/*
Maps the protobuf representation of the AST into the internal node-based representation.
 */
fun Expression.toAst(irisFunctionMapper: IrisFunctionMapper, irisVarMapper: IrisVarMapper): Node.Expression =
    when (this.expressionCase) {
        // The constCase says which oneof field is populated, and only that field is read and
        // wrapped in the matching constant node.
        Expression.ExpressionCase.CONST -> when (this.const.constCase) {
            Const.ConstCase.STRINGCONST -> Node.Expression.Const.StringConst(this.const.stringConst.value)
            Const.ConstCase.BOOLCONST -> Node.Expression.Const.BooleanConst(this.const.boolConst.value)
            Const.ConstCase.NUMERICCONST -> Node.Expression.Const.NumericConst(this.const.numericConst.value)
            // Date parts are passed to IrisLocalDate unchanged with no range check here, so month
            // 13 would reach IrisLocalDate as 13.
            Const.ConstCase.DATECONST -> Node.Expression.Const.DateConst(
                IrisLocalDate(
                    this.const.dateConst.year,
                    this.const.dateConst.month,
                    this.const.dateConst.day
                )
            )
            // The instant's raw value is wrapped as-is, with no unit or zone conversion.
            Const.ConstCase.INSTANTCONST -> Node.Expression.Const.InstantConst(
                IrisInstant(this.const.instantConst.value)
            )
            Const.ConstCase.STRINGCOLLECTIONCONST -> Node.Expression.Const.StringCollectionConst(
                this.const.stringCollectionConst.valueList
            )
            Const.ConstCase.NUMERICCOLLECTIONCONST -> Node.Expression.Const.NumericCollectionConst(
                this.const.numericCollectionConst.valueList
            )
            Const.ConstCase.KEYVALUECONST -> Node.Expression.Const.KeyValueConst(
                KeyValue(this.const.keyValueConst.key, this.const.keyValueConst.value)
            )
            // Each protobuf entry becomes a KeyValue, and map keeps list order and any duplicate
            // keys.
            Const.ConstCase.KEYVALUECOLLECTIONCONST -> Node.Expression.Const.KeyValueCollectionConst(
                this.const.keyValueCollectionConst.valueList.map { KeyValue(it.key, it.value) }
            )
            // A const message with no oneof field set is rejected rather than given a default.
            Const.ConstCase.CONST_NOT_SET -> throw UnsupportedAstException("const not set")
            // A null case also throws, so this branch never yields a node without a const value.
            null -> throw UnsupportedAstException("Unrecognized const case ${this.const.constCase}")
        }
        // Arguments are evaluated left operand, then operator, then right operand, so if both the
        // left side and the operator are bad, the left side's error is the one reported.
        Expression.ExpressionCase.BINARYOPERATION -> Node.Expression.BinaryOperation(
            this.binaryOperation.left.toAst(irisFunctionMapper, irisVarMapper),
            when (this.binaryOperation.operator) {
                BinaryOperator.GT -> Node.Expression.BinaryOperation.Operator.GT
                BinaryOperator.GTE -> Node.Expression.BinaryOperation.Operator.GTE
                BinaryOperator.LT -> Node.Expression.BinaryOperation.Operator.LT
                BinaryOperator.LTE -> Node.Expression.BinaryOperation.Operator.LTE
                BinaryOperator.EQ -> Node.Expression.BinaryOperation.Operator.EQ
                BinaryOperator.NEQ -> Node.Expression.BinaryOperation.Operator.NEQ
                BinaryOperator.OR -> Node.Expression.BinaryOperation.Operator.OR
                BinaryOperator.AND -> Node.Expression.BinaryOperation.Operator.AND
                // UNRECOGNIZED is the protobuf enum value for numbers this generated code doesn't
                // know, and it aborts the conversion.
                BinaryOperator.UNRECOGNIZED -> throw UnsupportedAstException("Unrecognized binary operator")
            },
            this.binaryOperation.right.toAst(irisFunctionMapper, irisVarMapper)
        )
        // The operand is converted before the operator is checked, so an error in the operand wins
        // over a bad operator.
        Expression.ExpressionCase.UNARYOPERATION -> Node.Expression.UnaryOperation(
            this.unaryOperation.expression.toAst(irisFunctionMapper, irisVarMapper),
            when (this.unaryOperation.operator) {
                UnaryOperator.NOT -> Node.Expression.UnaryOperation.Operator.NOT
                UnaryOperator.IS_NULL -> Node.Expression.UnaryOperation.Operator.IS_NULL
                UnaryOperator.IS_NOT_NULL -> Node.Expression.UnaryOperation.Operator.IS_NOT_NULL
                UnaryOperator.UNRECOGNIZED -> throw UnsupportedAstException("Unrecognized unary operator")
            }
        )
        // The function key is resolved before any argument is converted, and the arguments keep
        // their order; an empty argument list gives an empty list.
        Expression.ExpressionCase.FUNCTION -> Node.Expression.Function(
            irisFunctionMapper.fromKey(this.function.value),
            this.function.argumentsList.map { it.toAst(irisFunctionMapper, irisVarMapper) }
        )
        // The variable key is looked up through irisVarMapper at conversion time, not at
        // evaluation time.
        Expression.ExpressionCase.VAR -> Node.Expression.Var(
            irisVarMapper.fromKey(this.`var`.value)
        )
        // An expression with no case set, such as an empty default message, is rejected.
        Expression.ExpressionCase.EXPRESSION_NOT_SET -> throw UnsupportedAstException("expression not set")
        null -> throw UnsupportedAstException("Unrecognized expressionCase case ${this.expressionCase}")
    }
