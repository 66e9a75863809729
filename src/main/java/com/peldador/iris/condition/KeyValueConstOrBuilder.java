package com.peldador.iris.condition;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by KeyValueConst and its Builder; "" when unset.
 */
public interface KeyValueConstOrBuilder extends MessageOrBuilder {

    String getKey();

    ByteString getKeyBytes();

    String getValue();

    ByteString getValueBytes();
}
