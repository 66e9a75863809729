/*
 * Renders a condition expression tree back into text in a C-like infix syntax. print starts the
 * walk, and visit sends each node to a helper by node type; all helpers append to one shared
 * buffer. A stack of enclosing operators decides where parentheses go: each operation pushes its
 * operator before visiting its children and pops it afterwards. Function arguments are rendered by
 * separate visitor instances that forward the two open symbol methods, so a subclass can change
 * how operators are spelled everywhere.
 */
package com.peldador.iris.core.condition

import java.util.Stack

open class PrintVisitor {

    /**
     * The buffer is never cleared, so calling print twice on one instance returns the first text
     * followed by the second.
     */
    private val result = StringBuilder()
    /**
     * Holds the operators of the enclosing operations, innermost on top; both binary and unary
     * operators are pushed here.
     */
    private val precedenceStack: Stack<OperationPrecedence> = Stack<OperationPrecedence>()

    /**
     * Parentheses are added only when the nearest enclosing operator has a smaller precedence
     * value than this one; an empty stack or equal values give none. For example, enclosing 1 with
     * inner 2 adds parentheses, but enclosing 2 with inner 2 does not.
     */
    private fun needsParentheses(operation: Node.Expression.BinaryOperation): Boolean {
        val precedence = if (precedenceStack.empty()) null else precedenceStack.peek()
        return precedence != null && precedence.precedence < operation.operator.precedence
    }

    private fun visitBinaryOperation(operation: Node.Expression.BinaryOperation) {
        // The check runs before this operator is pushed; otherwise the operation would be compared
        // with itself.
        val parenthesize = needsParentheses(operation)
        if (parenthesize) {
            result.append("(")
        }
        precedenceStack.push(operation.operator)
        visit(operation.left)
        result.append(binaryOperatorSymbol(operation.operator))
        visit(operation.right)
        if (parenthesize) {
            result.append(")")
        }
        // Popping after both operands keeps the stack balanced, so the next sibling sees the same
        // enclosing operator.
        precedenceStack.pop()
    }

    private fun visitConst(constant: Node.Expression.Const) {
        // Each string value is wrapped in double quotes exactly as stored, and collections print
        // as bracketed lists, e.g. ["a", "b"].
        result.append(
            when (constant) {
                is Node.Expression.Const.BooleanConst -> constant.value.toString()
                is Node.Expression.Const.StringConst -> "\"${constant.value}\""
                is Node.Expression.Const.NumericConst -> constant.value.toString()
                is Node.Expression.Const.DateConst -> constant.value.toString()
                is Node.Expression.Const.InstantConst -> constant.value.toString()

                is Node.Expression.Const.StringCollectionConst -> constant.value.joinToString(
                    prefix = "[", postfix = "]"
                ) { "\"$it\"" }

                is Node.Expression.Const.NumericCollectionConst -> {
                    // joinToString's default ", " separator gives text such as [1, 2, 3].
                    val ret = StringBuilder()
                    ret.append("[")
                    ret.append(constant.value.joinToString())
                    ret.append("]")
                    ret
                }

                is Node.Expression.Const.KeyValueConst -> "\"${constant.value.key}\"=\"${constant.value.value}\""
                is Node.Expression.Const.KeyValueCollectionConst -> "[" + constant.value.joinToString { "\"${it.key}\"=\"${it.value}\"" } + "]"
            }
        )
    }

    private fun visitFunction(op: Node.Expression.Function) {
        val ret = StringBuilder()
        ret.append(op.value.getKey())
        ret.append("(")
        // Each fresh PrintVisitor starts with an empty precedence stack, so no argument gets
        // outer parentheses. Symbol overrides from a subclass also apply inside arguments.
        val outer = this
        val arguments = op.args.map {
            // each argument is printed by its own visitor into a separate buffer
            object : PrintVisitor() {
                override fun binaryOperatorSymbol(operator: Node.Expression.BinaryOperation.Operator): String =
                    outer.binaryOperatorSymbol(operator)

                override fun unaryOperatorSymbol(operator: Node.Expression.UnaryOperation.Operator): String =
                    outer.unaryOperatorSymbol(operator)
            }.print(it)
        }
        ret.append(arguments.joinToString())
        ret.append(")")
        result.append(ret)
    }

    private fun visitUnaryOperation(operation: Node.Expression.UnaryOperation) {
        // Pushing the unary operator lets a binary operand beneath it be parenthesized when that
        // operand's precedence value is larger.
        precedenceStack.add(operation.operator)
        when (operation.operator) {
            // NOT is written before its operand, while both null checks are written after it,
            // giving e.g. x == null.
            Node.Expression.UnaryOperation.Operator.NOT -> {
                result.append(unaryOperatorSymbol(operation.operator))
                visit(operation.expression)
            }
            Node.Expression.UnaryOperation.Operator.IS_NULL -> {
                visit(operation.expression)
                result.append(unaryOperatorSymbol(operation.operator))
            }
            Node.Expression.UnaryOperation.Operator.IS_NOT_NULL -> {
                visit(operation.expression)
                result.append(unaryOperatorSymbol(operation.operator))
            }
            else -> {}
        }
        precedenceStack.pop()
    }

    /**
     * Nodes that are none of these five kinds append nothing.
     */
    private fun visit(op: Node) {

        when (op) {
            is Node.Expression.BinaryOperation -> visitBinaryOperation(op)
            is Node.Expression.Const -> visitConst(op)
            is Node.Expression.Function -> visitFunction(op)
            is Node.Expression.UnaryOperation -> visitUnaryOperation(op)
            is Node.Expression.Var -> visitVar(op)
        }
    }
    /**
     * Each symbol carries its own surrounding spaces, so operands and symbols are concatenated
     * directly, e.g. a > 1 && b.
     */
    open fun binaryOperatorSymbol(operator: Node.Expression.BinaryOperation.Operator): String {
        return when (operator) {
            Node.Expression.BinaryOperation.Operator.AND -> " && "
            Node.Expression.BinaryOperation.Operator.OR -> " || "
            Node.Expression.BinaryOperation.Operator.GT -> " > "
            Node.Expression.BinaryOperation.Operator.GTE -> " >= "
            Node.Expression.BinaryOperation.Operator.LT -> " < "
            Node.Expression.BinaryOperation.Operator.LTE -> " <= "
            Node.Expression.BinaryOperation.Operator.EQ -> " == "
            Node.Expression.BinaryOperation.Operator.NEQ -> " != "
        }
    }

    fun print(expression: Node.Expression): String {
        visit(expression)
        return result.toString()
    }

    open fun unaryOperatorSymbol(operator: Node.Expression.UnaryOperation.Operator): String {
        return when (operator) {
            Node.Expression.UnaryOperation.Operator.NOT -> "!"
            Node.Expression.UnaryOperation.Operator.IS_NULL -> " == null"
            Node.Expression.UnaryOperation.Operator.IS_NOT_NULL -> " != null"
        }
    }

    /**
     * A variable prints as its key alone, without quotes.
     */
    private fun visitVar(op: Node.Expression.Var) {
        result.append(op.value.getKey())
    }
}
