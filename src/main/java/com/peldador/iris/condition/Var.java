/*
 * Defines an immutable protobuf message with one string field, number 1, named value, plus a
 * mutable Builder for it. Bytes enter through PARSER, which runs the private stream constructor to
 * read tags until end of input, keeping any unrecognised fields in an UnknownFieldSet. The message
 * and Builder each store value as either a String or a ByteString, and their getters convert it on
 * demand and cache the converted form in the same field. A Builder collects values, buildPartial
 * copies them into a new Var, and mergeFromVar copies only a non-empty value. One shared default
 * instance holds the empty string.
 */
package com.peldador.iris.condition;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf type {@code Var}
 */
public final class Var extends
    GeneratedMessageV3 implements
    VarOrBuilder {
private static final long serialVersionUID = 0L;
  private Var(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  private Var() {
    // The empty string is the field's default, and writeTo and getSerializedSize skip it entirely.
    value = "";
  }

  @Override
  protected Object newInstance(UnusedPrivateParameter unused) {
    return new Var();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private Var(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so a stream with no tag 10 still yields value "".
    this();
    if (extensionRegistry == null) {
      // A null registry raises a NullPointerException here, before any input is read.
      throw null;
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at end of input; every other tag packs the field number and wire type
        // as number << 3 | type.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognised fields are kept in unknownFields so they are written back out; a false
            // return ends the loop.
            if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 10 is 1 << 3 | 2, which is field 1 with the length-delimited wire type.
          case 10: {
            // Invalid UTF-8 fails here with InvalidProtocolBufferException; if tag 10 repeats, the
            // last occurrence wins.
            Object obs = input.readStringRequireUtf8();

            value = obs;
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly read message so a caller such as the Builder's merge can recover what
      // was parsed.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs even when parsing fails, so the unfinished message carries the unknown fields read so
      // far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  protected FieldAccessorTable
    internalGetFieldAccessorTable() {
    return ConditionProto.varFieldAccessorTable
        .ensureFieldAccessorsInitialized(Var.class, Builder.class);
  }

  /**
   * Holds a String or a ByteString; the getters replace it with whichever form was last asked for.
   */
  private volatile Object value;
  /**
   * <code>string value = 1;</code>
   */
  @Override
  public final String getValue() {
    // Reads the field once into a local so the type test and the cast see the same object.
    Object ref = value;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      // Caches the decoded String so later calls take the first branch without decoding again.
      value = s;
      return s;
    }
  }
  /**
   * <code>string value = 1;</code>
   */
  @Override
  public final ByteString
      getValueBytes() {
    Object ref = value;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8((String) ref);
      // Caches the encoded bytes, which writeTo and getSerializedSize then reuse; a later getValue
      // switches the cache back to a String.
      value = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet checked, 0 false, 1 true; with no required fields the check always settles on
   * 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // For value "ab" this writes tag byte 10, length byte 2 and the two bytes, four bytes in all.
    if (!getValueBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, value);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    // -1 marks an uncomputed size; caching is sound because the message never changes after
    // construction.
    if (size != -1) return size;

    size = 0;
    if (!getValueBytes().isEmpty()) {
      // Matches writeTo: for "ab" this adds 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += computeStringSize(1, value);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Var)) {
      // Objects that are not Var fall back to the superclass comparison.
      return super.equals(obj);
    }
    Var other = (Var) obj;

    if (!getValue()
        .equals(other.getValue())) return false;
    if (!getUnknownFields().equals(other.getUnknownFields())) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A hash that happens to be 0 is indistinguishable from "not computed" and is rebuilt on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes the descriptor, field number, value and unknown fields with different multipliers, so
    // equal messages, as judged by equals, get equal hashes.
    hash = (19 * hash) + ConditionProto.varDescriptor.hashCode();
    hash = (37 * hash) + 1;
    hash = (53 * hash) + getValue().hashCode();
    hash = (29 * hash) + getUnknownFields().hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Builder newBuilder(Var prototype) {
    // Starts from an empty builder and merges the prototype, so an empty value in the prototype
    // stays empty.
    return defaultInstance.toBuilder().mergeFromVar(prototype);
  }

  @Override
  public final Builder toBuilder() {
    // The default instance holds nothing to copy, so a fresh builder is enough.
    return this == defaultInstance
        ? new Builder() : new Builder().mergeFromVar(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    return new Builder(parent);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return defaultInstance.toBuilder();
  }
  /**
   * Protobuf type {@code Var}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      VarOrBuilder {
    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return ConditionProto.varFieldAccessorTable
          .ensureFieldAccessorsInitialized(Var.class, Builder.class);
    }

    private Builder() {
      boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      boolean forceFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    private Builder clearInternal() {
      super.clear();
      // The superclass clear resets unknown fields; this resets the one declared field to its
      // default.
      value = "";

      return this;
    }

    @Override
    public final Builder clear() {
      return clearInternal();
    }

    @Override
    public final Descriptors.Descriptor
        getDescriptorForType() {
      return ConditionProto.varDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return Var.getDefaultInstance();
    }

    private Var buildInternal() {
      Var result = buildPartial();
      // Var.isInitialized always settles on true, so in practice this returns the buildPartial
      // result.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public final Var build() {
      return buildInternal();
    }

    @Override
    public final Var buildPartial() {
      Var result = new Var(this);
      // Shares the builder's String or ByteString object; both types are immutable, so later
      // builder changes cannot affect result.
      result.value = value;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }

    private Builder setFieldInternal(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }

    @Override
    public final Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return setFieldInternal(field, value);
    }

    private Builder clearFieldInternal(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public final Builder clearField(
        Descriptors.FieldDescriptor field) {
      return clearFieldInternal(field);
    }

    private Builder clearOneofInternal(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public final Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return clearOneofInternal(oneof);
    }

    private Builder setRepeatedFieldInternal(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public final Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return setRepeatedFieldInternal(field, index, value);
    }

    private Builder addRepeatedFieldInternal(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public final Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return addRepeatedFieldInternal(field, value);
    }

    private Builder mergeFromInternal(Message other) {
      // A Var takes the typed merge; any other message goes through the superclass's
      // descriptor-based merge.
      if (other instanceof Var) {
        return mergeFromVar((Var)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    @Override
    public final Builder mergeFrom(Message other) {
      return mergeFromInternal(other);
    }

    public final Builder mergeFromVar(Var other) {
      // An identity check against the shared default skips merging when there is nothing to copy.
      if (other == Var.getDefaultInstance()) return this;
      // An empty value never overwrites: merging "" into a builder holding "x" leaves "x".
      if (!other.getValue().isEmpty()) {
        value = other.value;
        onChanged();
      }
      mergeUnknownFieldsInternal(other.getUnknownFields());
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    private Builder mergeFromInternal(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Var parsedMessage = null;
      try {
        parsedMessage = Var.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Recovers the partly parsed message so the finally block can merge the fields read before
        // the error.
        parsedMessage = (Var) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the parse error wraps one, otherwise the parse
        // error itself.
        throw e.unwrapIOException();
      } finally {
        // Merges whatever was parsed, both on success and after a failure, before the method
        // returns or throws.
        if (parsedMessage != null) {
          mergeFromVar(parsedMessage);
        }
      }
      return this;
    }

    @Override
    public final Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return mergeFromInternal(input, extensionRegistry);
    }

    /**
     * Holds the builder's copy of the field separately from any built message, with the same
     * String/ByteString caching as Var.
     */
    private Object value = "";
    /**
     * <code>string value = 1;</code>
     */
    @Override
    public final String getValue() {
      Object ref = value;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        value = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string value = 1;</code>
     */
    @Override
    public final ByteString
        getValueBytes() {
      Object ref = value;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        value = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    private Builder setUnknownFieldsInternal(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return setUnknownFieldsInternal(unknownFields);
    }

    private Builder mergeUnknownFieldsInternal(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return mergeUnknownFieldsInternal(unknownFields);
    }
  }

  private static final Var defaultInstance;
  static {
    // Built with the no-arg constructor, so value is "" and there are no unknown fields.
    defaultInstance = new Var();
  }

  public static Var getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Shared by parser(), getParserForType and the Builder's stream merge.
   */
  private static final Parser<Var>
      PARSER = new AbstractParser<Var>() {
    @Override
    public final Var parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call creates a new Var by running the tag-reading constructor over the stream.
      return new Var(input, extensionRegistry);
    }
  };

  public static Parser<Var> parser() {
    return PARSER;
  }

  @Override
  public final Parser<Var> getParserForType() {
    return PARSER;
  }

}
