/*
 * Read view of a Function node: a string value, also available as raw bytes, and an ordered list
 * of Expression arguments that can be read whole, by index or through OrBuilder views.
 */
package com.peldador.iris.condition;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface FunctionOrBuilder extends
        MessageOrBuilder {

  String getValue();
  ByteString
  getValueBytes();

  java.util.List<Expression> 
  getArgumentsList();
  Expression getArguments(int index);
  int getArgumentsCount();
  java.util.List<? extends ExpressionOrBuilder> 
  getArgumentsOrBuilderList();
  ExpressionOrBuilder getArgumentsOrBuilder(
          int index);
}
