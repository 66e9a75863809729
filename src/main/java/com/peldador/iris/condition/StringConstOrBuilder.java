package com.peldador.iris.condition;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by StringConst and its Builder; "" when unset.
 */
public interface StringConstOrBuilder extends MessageOrBuilder {

    String getValue();

    ByteString getValueBytes();
}
