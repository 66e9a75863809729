/*
 * Walks a condition tree and reduces it to a boolean for one set of variable values. eval turns
 * each node into a plain value: variables come from the context, constants from their node,
 * function calls from their evaluated arguments and the clock. evalUnary and evalBinary combine
 * those values into booleans. The visitor keeps no state between calls, so one instance can
 * evaluate any number of trees against the same context.
 */
package com.peldador.iris.core.condition

/**
 * Evaluates a condition AST against the variables of [context]; functions read the time from
 * [clock]. Comparing values of different kinds, or a non-boolean condition, is an
 * IllegalStateException.
 */
class EvalVisitor(private val context: Context, private val clock: IrisClock) {

    /**
     * True when the condition holds.
     */
    fun visit(node: Node.Expression): Boolean =
        eval(node) as? Boolean ?: throw IllegalStateException("Condition is not a boolean: $node")

    /**
     * A variable missing from the context comes back as Value.undefined, not null; a function's
     * arguments are all evaluated, left to right, before it runs.
     */
    private fun eval(node: Node.Expression): Any? = when (node) {
        is Node.Expression.Var -> context.valueOf(node.value)
        is Node.Expression.Function -> node.value.eval(node.args.map { eval(it) }, clock)
        is Node.Expression.Const -> constValue(node)
        is Node.Expression.UnaryOperation -> evalUnary(node)
        is Node.Expression.BinaryOperation -> evalBinary(node)
    }

    private fun constValue(constant: Node.Expression.Const): Any = when (constant) {
        is Node.Expression.Const.StringConst -> constant.value
        is Node.Expression.Const.BooleanConst -> constant.value
        is Node.Expression.Const.NumericConst -> constant.value
        is Node.Expression.Const.DateConst -> constant.value
        is Node.Expression.Const.InstantConst -> constant.value
        is Node.Expression.Const.StringCollectionConst -> constant.value
        is Node.Expression.Const.NumericCollectionConst -> constant.value
        is Node.Expression.Const.KeyValueConst -> constant.value
        is Node.Expression.Const.KeyValueCollectionConst -> constant.value
    }

    /**
     * Kotlin null and both marker values count as absent, so IS_NULL is true for a variable
     * missing from the context.
     */
    private fun isAbsent(value: Any?): Boolean = value == null || value == Value.`null` || value == Value.undefined

    private fun evalUnary(operation: Node.Expression.UnaryOperation): Boolean {
        val value = eval(operation.expression)
        return when (operation.operator) {
            // NOT needs a boolean operand; any other value throws.
            Node.Expression.UnaryOperation.Operator.NOT -> !asBoolean(value)
            Node.Expression.UnaryOperation.Operator.IS_NULL -> isAbsent(value)
            Node.Expression.UnaryOperation.Operator.IS_NOT_NULL -> !isAbsent(value)
        }
    }

    private fun evalBinary(operation: Node.Expression.BinaryOperation): Boolean {
        // AND and OR stop at the left side when it decides the result.
        when (operation.operator) {
            // A false left side returns false without evaluating the right side at all; OR below
            // does the same for a true left side.
            Node.Expression.BinaryOperation.Operator.AND ->
                return asBoolean(eval(operation.left)) && asBoolean(eval(operation.right))
            Node.Expression.BinaryOperation.Operator.OR ->
                return asBoolean(eval(operation.left)) || asBoolean(eval(operation.right))
            else -> Unit
        }
        // Every other operator evaluates both sides, the left one first.
        val left = eval(operation.left)
        val right = eval(operation.right)
        return when (operation.operator) {
            Node.Expression.BinaryOperation.Operator.EQ -> valuesEqual(left, right)
            Node.Expression.BinaryOperation.Operator.NEQ -> !valuesEqual(left, right)
            Node.Expression.BinaryOperation.Operator.GT -> compare(left, right) > 0
            Node.Expression.BinaryOperation.Operator.GTE -> compare(left, right) >= 0
            Node.Expression.BinaryOperation.Operator.LT -> compare(left, right) < 0
            Node.Expression.BinaryOperation.Operator.LTE -> compare(left, right) <= 0
            else -> throw IllegalStateException("Unexpected operator ${operation.operator}")
        }
    }

    private fun asBoolean(value: Any?): Boolean =
        value as? Boolean ?: throw IllegalStateException("Not a boolean: $value")

    /**
     * Numbers compare by value whatever their boxed type; a collection equals a value it contains.
     */
    private fun valuesEqual(left: Any?, right: Any?): Boolean = when {
        // Int 3 and Long 3 count as equal here, though Kotlin's equals says they differ.
        left is Number && right is Number -> left.toLong() == right.toLong()
        // Example: "a" against the list ["a", "b"] is true; two collections fall through to plain
        // equality below.
        right is Collection<*> && left !is Collection<*> -> right.any { valuesEqual(left, it) }
        left is Collection<*> && right !is Collection<*> -> left.any { valuesEqual(it, right) }
        else -> left == right
    }

    @Suppress("UNCHECKED_CAST")
    private fun compare(left: Any?, right: Any?): Int = when {
        // Both sides are compared as Long; strings compare by char values, and mixed kinds or
        // absent values throw.
        left is Number && right is Number -> left.toLong().compareTo(right.toLong())
        left is String && right is String -> left.compareTo(right)
        left is IrisInstant && right is IrisInstant -> left.compareTo(right)
        left is IrisLocalDate && right is IrisLocalDate -> left.compareTo(right)
        else -> throw IllegalStateException("Cannot compare $left with $right")
    }
}
