package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by BooleanConst and its Builder; false when unset.
 */
public interface BooleanConstOrBuilder extends MessageOrBuilder {

    boolean getValue();
}
