package com.peldador.iris.condition;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Var and its Builder: the variable's name, "" when unset.
 */
public interface VarOrBuilder extends MessageOrBuilder {

    String getValue();

    ByteString getValueBytes();
}
