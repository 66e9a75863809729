/*
 * Exposes the Kotlin condition mapper to Java, turning an iris Expression into a Node.Expression
 * with the given function and variable mappers.
 */
package com.peldador.iris.android;

import com.peldador.iris.condition.Expression;
import com.peldador.iris.core.condition.AstMapperKt;
import com.peldador.iris.core.condition.IrisFunctionMapper;
import com.peldador.iris.core.condition.IrisVarMapper;
import com.peldador.iris.core.condition.Node;

class AndroidAstMapper {
    public static Node.Expression toNodeExpression(Expression expression, IrisFunctionMapper functions, IrisVarMapper varMapper) {
        return AstMapperKt.toAst(expression, functions, varMapper);
    }
}
