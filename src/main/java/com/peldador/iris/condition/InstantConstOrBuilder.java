package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by InstantConst and its Builder; 0 when unset.
 */
public interface InstantConstOrBuilder extends MessageOrBuilder {

    long getValue();
}
