package com.peldador.iris.core.condition

/**
 * A node in the Iris AST.
 *
 */
sealed class Node {

    /**
     * A node that represents an expression in the grammar.
     *
     */
    sealed class Expression : Node() {

        /**
         * A node that represents an expression variable in the grammar.
         *
         * @property value An instance of a [IrisVar].
         * @constructor Creates a Node.Expression.Var object.
         */
        data class Var(
            val value: IrisVar
        ) : Expression()

        /**
         * A node that represents a function call with its argument expressions.
         */
        data class Function(
            val value: IrisFunction,
            val args: List<Expression>
        ) : Expression()

        /**
         * Per type implementation of a condition expression constant.
         */
        sealed class Const : Expression() {
            /**
             * Numeric constants hold a Long, so only whole numbers can be represented.
             */
            data class StringConst(val value: String) : Const()
            data class BooleanConst(val value: Boolean) : Const()
            data class NumericConst(val value: Long) : Const()
            data class DateConst(val value: IrisLocalDate) : Const()
            data class InstantConst(val value: IrisInstant) : Const()
            /**
             * Data-class equality compares these collections with their own equals, so a List and
             * a Set with the same elements are not equal.
             */
            data class StringCollectionConst(val value: Collection<String>) : Const()
            data class NumericCollectionConst(val value: Collection<Long>) : Const()
            data class KeyValueConst(val value: KeyValue) : Const()
            data class KeyValueCollectionConst(val value: Collection<KeyValue>) : Const()
        }

        /**
         * Represents a binary expression operation in the grammar.
         *
         * @property left The left hand side node for the expression, to be evaluated.
         * @property operator The binary operator applied to both sides.
         * @property right The right hand side node for the expression, to be evaluated.
         * @constructor Creates a Node.Expression.BinaryOperation object.
         */
        data class BinaryOperation(
            val left: Expression,
            val operator: Operator,
            val right: Expression
        ) : Expression() {

            /**
             * Any of the supported binary operators, with a specific precedence.
             *
             * @property precedence The precedence of the operator.
             * @constructor Creates a Node.Expression.BinaryOperation.Operator object.
             */
            enum class Operator(override val precedence: Int) : OperationPrecedence {
                /**
                 * Comparison operators share level 6 and equality operators level 7; AND and OR
                 * each have a higher value, with OR highest.
                 */
                GT(6),
                GTE(6),
                LT(6),
                LTE(6),
                EQ(7),
                NEQ(7),
                AND(11),
                OR(12)
            }
        }

        /**
         * Represents a unary expression operation in the grammar.
         *
         * @property expression The operand node for the expression, to be evaluated.
         * @property operator An unary operator, with a specific precedence.
         * @constructor Creates a Node.Expression.UnaryOperation object.
         */
        data class UnaryOperation(
            val expression: Expression,
            val operator: Operator
        ) : Expression() {

            /**
             * Any of the supported unary operators, with a specific precedence.
             *
             * @property precedence The precedence of the operator.
             * @constructor Creates a Node.Expression.UnaryOperation.Operator object.
             */
            enum class Operator(override val precedence: Int) : OperationPrecedence {
                /**
                 * All unary operators share level 2, below every binary operator value.
                 */
                NOT(2),
                IS_NULL(2),
                IS_NOT_NULL(2)
            }
        }
    }
}
