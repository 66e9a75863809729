/*
 * Lets callers read a condition constant without knowing whether they hold the built message or
 * its Builder. Each of the nine kinds of constant has three methods: a has-check, a getter for the
 * message and a getter for its read view. getConstCase gives the kind as a single Const.ConstCase
 * value, so callers can switch on it instead of testing each has-check in turn.
 */
package com.peldador.iris.condition;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by Const and its Builder: one of its constants, or none.
 */
public interface ConstOrBuilder extends MessageOrBuilder {

    boolean hasStringConst();

    StringConst getStringConst();

    StringConstOrBuilder getStringConstOrBuilder();

    boolean hasBoolConst();

    BooleanConst getBoolConst();

    BooleanConstOrBuilder getBoolConstOrBuilder();

    boolean hasNumericConst();

    NumericConst getNumericConst();

    NumericConstOrBuilder getNumericConstOrBuilder();

    boolean hasDateConst();

    DateConst getDateConst();

    DateConstOrBuilder getDateConstOrBuilder();

    boolean hasInstantConst();

    InstantConst getInstantConst();

    InstantConstOrBuilder getInstantConstOrBuilder();

    boolean hasStringCollectionConst();

    StringCollectionConst getStringCollectionConst();

    StringCollectionConstOrBuilder getStringCollectionConstOrBuilder();

    boolean hasNumericCollectionConst();

    NumericCollectionConst getNumericCollectionConst();

    NumericCollectionConstOrBuilder getNumericCollectionConstOrBuilder();

    boolean hasKeyValueConst();

    KeyValueConst getKeyValueConst();

    KeyValueConstOrBuilder getKeyValueConstOrBuilder();

    boolean hasKeyValueCollectionConst();

    KeyValueCollectionConst getKeyValueCollectionConst();

    KeyValueCollectionConstOrBuilder getKeyValueCollectionConstOrBuilder();

    /**
     * Returns one value naming which kind of constant is held, or that none is, so a single switch
     * can replace a chain of has-checks.
     */
    Const.ConstCase getConstCase();
}
