package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by NumericConst and its Builder; 0 when unset.
 */
public interface NumericConstOrBuilder extends MessageOrBuilder {

    long getValue();
}
