/*
 * Holds a condition function as a UTF-8 text value (field 1) and an ordered list of Expression
 * arguments (field 2), and converts it to and from the protobuf wire format. Decoding goes through
 * PARSER into the stream-reading constructor, which fills the fields tag by tag. Encoding goes
 * through writeTo and getSerializedSize, which must emit the same fields in the same order. Built
 * messages keep their fields fixed apart from the cached form of the value. The nested Builder
 * collects the value and arguments and hands a frozen argument list to each message it builds. The
 * value is stored as either a String or a ByteString, and each accessor converts it and caches the
 * result on demand.
 */
package com.peldador.iris.condition;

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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Function extends GeneratedMessageV3 implements FunctionOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int VALUE_FIELD_NUMBER = 1;
   /**
    * Holds either a String or a ByteString; volatile so a cached conversion written by one getter
    * is seen by other threads reading the same message.
    */
   private volatile Object value_;
   public static final int ARGUMENTS_FIELD_NUMBER = 2;
   /**
    * Always an unmodifiable list or the shared empty list once construction finishes, so callers
    * of getArgumentsList cannot change a built message.
    */
   private List<Expression> arguments_;
   /**
    * Tri-state memo: -1 means not yet checked and 1 means initialized; isInitialized fills it in
    * on first use.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty message; identity checks against it let toBuilder and Builder.mergeFrom skip
    * needless work.
    */
   private static final Function DEFAULT_INSTANCE = new Function();
   /**
    * Every static parseFrom variant ends up here, and parsing is delegated to the private stream
    * constructor.
    */
   private static final Parser<Function> PARSER = new AbstractParser<Function>() {
      @Override
      public final Function parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new Function(stream, extensionRegistry);
      }
   };




   /**
    * Used only by Builder.buildPartial, which assigns value_ and arguments_ right after this
    * returns.
    */
   private Function(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * Sets the proto3 defaults, an empty string and an empty list, and serves both as
    * DEFAULT_INSTANCE and as the starting state for the parsing constructor.
    */
   private Function() {
      this.memoizedIsInitialized = -1;
      this.value_ = "";
      this.arguments_ = Collections.emptyList();
   }

   @Override
   protected final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new Function();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads fields until readTag returns 0 at end of input; later occurrences of field 1 overwrite
    * earlier ones, while each field 2 occurrence appends one argument.
    */
   private Function(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Throwing null raises a NullPointerException before any input is consumed.
      if (extensionRegistry == null) {
         throw null;
      } else {
         // Bit 1 records that arguments_ has been swapped for a private ArrayList, so the first
         // argument allocates the list and later ones reuse it.
         int mutableBits = 0;
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               try {
                  int tag;
                  if ((tag = stream.readTag()) != 0) {
                     // field 1 (value), length-delimited
                     if (tag == 10) {
                        // Rejects invalid UTF-8 here, so getValue on a parsed message never meets
                        // malformed bytes.
                        this.value_ = stream.readStringRequireUtf8();
                        continue;
                     }

                     // field 2 (arguments), length-delimited
                     if (tag == 18) {
                        if ((mutableBits & 1) == 0) {
                           this.arguments_ = new ArrayList<>();
                           mutableBits |= 1;
                        }

                        this.arguments_.add(stream.readMessage(Expression.parser(), extensionRegistry));
                        continue;
                     }

                     // Unrecognised fields are kept in unknownFieldsBuilder so they survive a
                     // round trip; when the call returns false, the loop stops reading.
                     if (!this.parseUnknownField(stream, unknownFieldsBuilder, extensionRegistry, tag)) {
                        break;
                     }
                     continue;
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // Attaches the partly filled message so callers such as Builder.mergeFrom can
                  // keep what was read before the error.
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
               }
            }
         } finally {
            // Runs even after a parse error, so a partial message still ends with an unmodifiable
            // argument list and built unknown fields.
            if ((mutableBits & 1) != 0) {
               this.arguments_ = Collections.unmodifiableList(this.arguments_);
            }

            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   public static final Descriptors.Descriptor getDescriptor() {
      return ConditionProto.internal_static_condition_Function_descriptor;
   }

   @Override
   protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ConditionProto.internal_static_condition_Function_fieldAccessorTable.ensureFieldAccessorsInitialized(Function.class, Function.Builder.class);
   }

   @Override
   public final String getValue() {
      // Caches the decoded String in place of the bytes, so repeated calls decode only once.
      Object value = this.value_;
      if (value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String string = bytes.toStringUtf8();
         this.value_ = string;
         return string;
      }
   }

   @Override
   public final ByteString getValueBytes() {
      // Reverse of getValue: encodes the String once and caches the ByteString; alternating calls
      // therefore convert back and forth each time.
      Object value = this.value_;
      if (value instanceof String) {
         String string = (String)value;
         ByteString bytes = ByteString.copyFromUtf8(string);
         this.value_ = bytes;
         return bytes;
      } else {
         return (ByteString)value;
      }
   }

   @Override
   public final List<Expression> getArgumentsList() {
      return this.arguments_;
   }

   @Override
   public final List<? extends ExpressionOrBuilder> getArgumentsOrBuilderList() {
      // Returns the same list as getArgumentsList, since every Expression is also an
      // ExpressionOrBuilder.
      return this.arguments_;
   }

   @Override
   public final int getArgumentsCount() {
      return this.arguments_.size();
   }

   @Override
   public final Expression getArguments(int index) {
      return this.arguments_.get(index);
   }

   @Override
   public final ExpressionOrBuilder getArgumentsOrBuilder(int index) {
      return this.arguments_.get(index);
   }

   @Override
   public final boolean isInitialized() {
      // No field is required, so the first call records 1 and every call returns true.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // Proto3 omits a default scalar, so an empty value writes nothing for field 1 and reads back
      // as the empty string.
      if (!this.getValueBytes().isEmpty()) {
         GeneratedMessageV3.writeString(output, 1, this.value_);
      }

      // Arguments are written in list order, each as its own field 2 record, which the parser
      // reads back in the same order.
      for(int i = 0; i < this.arguments_.size(); ++i) {
         output.writeMessage(2, this.arguments_.get(i));
      }

      // Unknown fields go last, matching the order counted in getSerializedSize.
      this.unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      // -1 marks the size as not yet computed; the cache is valid because a built message's fields
      // do not change.
      int cachedSize = this.memoizedSize;
      if (cachedSize != -1) {
         return cachedSize;
      } else {
         int size = 0;
         // Mirrors writeTo exactly; for example, a value "ab" costs 1 tag byte + 1 length byte + 2
         // data bytes = 4 bytes.
         if (!this.getValueBytes().isEmpty()) {
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.value_);
         }

         for(int i = 0; i < this.arguments_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, this.arguments_.get(i));
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Function)) {
         // Any other type is left to the superclass comparison.
         return super.equals(obj);
      } else {
         Function other = (Function)obj;
         boolean result = true;
         // Compares the decoded strings, so a message holding bytes equals one holding the same
         // text as a String.
         result = result && this.getValue().equals(other.getValue());
         result = result && this.getArgumentsList().equals(other.getArgumentsList());
         result = result && this.unknownFields.equals(other.unknownFields);
         return result;
      }
   }

   @Override
   public final int hashCode() {
      // 0 doubles as "not computed", so a hash that really comes out as 0 is recomputed on every
      // call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 779 + getDescriptor().hashCode();
         // Each present field mixes in its field number before its value; the value is always
         // mixed in, even when empty, but the arguments only when the list is non-empty.
         hash = hash * 37 + 1;
         hash = hash * 53 + this.getValue().hashCode();
         if (this.getArgumentsCount() > 0) {
            hash = hash * 37 + 2;
            hash = hash * 53 + this.getArgumentsList().hashCode();
         }

         // Unknown fields also take part, so two messages that differ only in unrecognised data
         // hash differently, consistent with equals.
         hash = hash * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public static Function parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Function parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Function parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Function parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   public static Function parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }

   public static Function parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream variants surface IOException directly instead of wrapping it in
    * InvalidProtocolBufferException.
    */
   public static Function parseFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Function parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, so several messages can be read one after another from
    * one stream.
    */
   public static Function parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static Function parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static Function parseFrom(CodedInputStream input) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static Function parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   @Override
   public final Function.Builder newBuilderForType() {
      return newBuilder();
   }

   public static Function.Builder newBuilder() {
      // Starting from the default instance yields an empty Builder without merging anything.
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Function.Builder newBuilder(Function prototype) {
      // Copies the prototype's fields into a fresh Builder; the prototype itself stays unchanged.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   @Override
   public final Function.Builder toBuilder() {
      // The default instance has nothing to copy, so it skips mergeFrom.
      return this == DEFAULT_INSTANCE ? new Function.Builder() : (new Function.Builder()).mergeFrom(this);
   }

   @Override
   protected final Function.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      // Called by the framework when this message is nested in a parent builder, so edits here can
      // notify that parent.
      return new Function.Builder(parent);
   }

   public static Function getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Function> parser() {
      return PARSER;
   }

   @Override
   public final Parser<Function> getParserForType() {
      return PARSER;
   }

   @Override
   public final Function getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   public static final class Builder extends GeneratedMessageV3.Builder<Function.Builder> implements FunctionOrBuilder {
      /**
       * Bit 1 set means arguments_ is a private ArrayList this Builder may change in place; clear
       * means it may be shared and must be copied before any change.
       */
      private int bitField0_;
      private Object value_;
      /**
       * Used only while argumentsBuilder_ is null; once the field builder exists this is set to
       * null and every argument operation goes through argumentsBuilder_.
       */
      private List<Expression> arguments_;
      private RepeatedFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> argumentsBuilder_;
























      public static final Descriptors.Descriptor getDescriptor() {
         return ConditionProto.internal_static_condition_Function_descriptor;
      }

      @Override
      protected final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ConditionProto.internal_static_condition_Function_fieldAccessorTable.ensureFieldAccessorsInitialized(Function.class, Function.Builder.class);
      }

      /**
       * Starts from the same defaults as the empty message, then switches to field-builder mode at
       * once if the framework asks for it.
       */
      private Builder() {
         this.value_ = "";
         this.arguments_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * The parent is notified of changes made through this Builder.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.value_ = "";
         this.arguments_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (Function.alwaysUseFieldBuilders) {
            this.getArgumentsFieldBuilder();
         }

      }

      @Override
      public final Function.Builder clear() {
         super.clear();
         this.value_ = "";
         if (this.argumentsBuilder_ == null) {
            this.arguments_ = Collections.emptyList();
            // -2 has every bit set except bit 1, so this clears only the "arguments owned" flag.
            this.bitField0_ &= -2;
         } else {
            this.argumentsBuilder_.clear();
         }

         return this;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
         return ConditionProto.internal_static_condition_Function_descriptor;
      }

      @Override
      public final Function getDefaultInstanceForType() {
         return Function.getDefaultInstance();
      }

      @Override
      public final Function build() {
         // Cannot throw for this type, because Function.isInitialized always returns true.
         Function result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      @Override
      public final Function buildPartial() {
         Function result = new Function(this);
         result.value_ = this.value_;
         // In list mode the list is frozen and the ownership bit cleared, so the message and the
         // Builder share one immutable list; the next edit in the Builder copies it first through
         // ensureArgumentsIsMutable.
         if (this.argumentsBuilder_ == null) {
            if ((this.bitField0_ & 1) != 0) {
               this.arguments_ = Collections.unmodifiableList(this.arguments_);
               this.bitField0_ &= -2;
            }

            result.arguments_ = this.arguments_;
         } else {
            // In field-builder mode the field builder produces its own list of built Expressions.
            result.arguments_ = this.argumentsBuilder_.build();
         }

         this.onBuilt();
         return result;
      }

      @Override
      public final Function.Builder clone() {
         return super.clone();
      }

      @Override
      public final Function.Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }

      @Override
      public final Function.Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }

      @Override
      public final Function.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }

      @Override
      public final Function.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }

      @Override
      public final Function.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }

      @Override
      public final Function.Builder mergeFrom(Message other) {
         if (other instanceof Function) {
            return this.mergeFrom((Function)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * The value is replaced only when the other message's value is non-empty, so merging a
       * message with an empty value keeps this Builder's value. Arguments are appended after the
       * current ones. For example, merging [c] into [a, b] gives [a, b, c].
       */
      public final Function.Builder mergeFrom(Function other) {
         if (other == Function.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getValue().isEmpty()) {
               this.value_ = other.value_;
               this.onChanged();
            }

            if (this.argumentsBuilder_ == null) {
               if (!other.arguments_.isEmpty()) {
                  // When this Builder has no arguments yet, it adopts the other message's
                  // immutable list by reference and marks it unowned instead of copying.
                  if (this.arguments_.isEmpty()) {
                     this.arguments_ = other.arguments_;
                     this.bitField0_ &= -2;
                  } else {
                     this.ensureArgumentsIsMutable();
                     this.arguments_.addAll(other.arguments_);
                  }

                  this.onChanged();
               }
            } else if (!other.arguments_.isEmpty()) {
               // An empty field builder is dropped and the Builder returns to list mode, adopting
               // the other list the same way; a field builder is recreated only when the framework
               // forces field builders.
               if (this.argumentsBuilder_.isEmpty()) {
                  this.argumentsBuilder_.dispose();
                  this.argumentsBuilder_ = null;
                  this.arguments_ = other.arguments_;
                  this.bitField0_ &= -2;
                  this.argumentsBuilder_ = Function.alwaysUseFieldBuilders ? this.getArgumentsFieldBuilder() : null;
               } else {
                  this.argumentsBuilder_.addAllMessages(other.arguments_);
               }
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      @Override
      public final Function.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         Function parsed = null;

         try {
            parsed = Function.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // In the failure case the message read so far is captured, merged in the finally
            // block, and then the underlying IOException is rethrown.
            parsed = (Function)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsed != null) {
               this.mergeFrom(parsed);
            }

         }

         return this;
      }

      @Override
      public final String getValue() {
         // Same lazy String caching as the message's getValue; value_ here is not volatile, so a
         // Builder is meant for one thread.
         Object value = this.value_;
         if (!(value instanceof String)) {
            ByteString bytes = (ByteString)value;
            String string = bytes.toStringUtf8();
            this.value_ = string;
            return string;
         } else {
            return (String)value;
         }
      }

      @Override
      public final ByteString getValueBytes() {
         Object value = this.value_;
         if (value instanceof String) {
            String string = (String)value;
            ByteString bytes = ByteString.copyFromUtf8(string);
            this.value_ = bytes;
            return bytes;
         } else {
            return (ByteString)value;
         }
      }

      public final Function.Builder setValue(String value) {
         if (value == null) {
            // A null value raises a NullPointerException and leaves the current value untouched.
            throw null;
         } else {
            this.value_ = value;
            this.onChanged();
            return this;
         }
      }

      public final Function.Builder clearValue() {
         // Resets to the default instance's value, the empty string.
         this.value_ = Function.getDefaultInstance().getValue();
         this.onChanged();
         return this;
      }

      public final Function.Builder setValueBytes(ByteString value) {
         if (value == null) {
            throw null;
         } else {
            // Rejects bytes that are not valid UTF-8 before storing them, so getValue can always
            // decode what was set here.
            Function.checkByteStringIsUtf8(value);
            this.value_ = value;
            this.onChanged();
            return this;
         }
      }

      /**
       * Copy-on-write step: an adopted or frozen list is copied into a new ArrayList once, and the
       * bit then lets later edits skip the copy. For example, after buildPartial the first
       * addArguments copies the list before appending.
       */
      private void ensureArgumentsIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.arguments_ = new ArrayList<>(this.arguments_);
            this.bitField0_ |= 1;
         }

      }

      @Override
      public final List<Expression> getArgumentsList() {
         // The unmodifiable wrapper keeps callers from changing the Builder's list without going
         // through the change-notifying methods.
         return this.argumentsBuilder_ == null ? Collections.unmodifiableList(this.arguments_) : this.argumentsBuilder_.getMessageList();
      }

      @Override
      public final int getArgumentsCount() {
         return this.argumentsBuilder_ == null ? this.arguments_.size() : this.argumentsBuilder_.getCount();
      }

      @Override
      public final Expression getArguments(int index) {
         return this.argumentsBuilder_ == null ? this.arguments_.get(index) : this.argumentsBuilder_.getMessage(index);
      }

      public final Function.Builder setArguments(int index, Expression value) {
         if (this.argumentsBuilder_ == null) {
            if (value == null) {
               throw null;
            }

            this.ensureArgumentsIsMutable();
            this.arguments_.set(index, value);
            this.onChanged();
         } else {
            this.argumentsBuilder_.setMessage(index, value);
         }

         return this;
      }

      /**
       * The builder is built immediately, so later changes to builderForValue do not reach this
       * list.
       */
      public final Function.Builder setArguments(int index, Expression.Builder builderForValue) {
         if (this.argumentsBuilder_ == null) {
            this.ensureArgumentsIsMutable();
            this.arguments_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.argumentsBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      public final Function.Builder addArguments(Expression value) {
         if (this.argumentsBuilder_ == null) {
            if (value == null) {
               throw null;
            }

            this.ensureArgumentsIsMutable();
            this.arguments_.add(value);
            this.onChanged();
         } else {
            this.argumentsBuilder_.addMessage(value);
         }

         return this;
      }

      public final Function.Builder addArguments(int index, Expression value) {
         if (this.argumentsBuilder_ == null) {
            if (value == null) {
               throw null;
            }

            this.ensureArgumentsIsMutable();
            this.arguments_.add(index, value);
            this.onChanged();
         } else {
            this.argumentsBuilder_.addMessage(index, value);
         }

         return this;
      }

      /**
       * builderForValue is built at call time; a null builder fails with a NullPointerException
       * when build is called.
       */
      public final Function.Builder addArguments(Expression.Builder builderForValue) {
         if (this.argumentsBuilder_ == null) {
            this.ensureArgumentsIsMutable();
            this.arguments_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.argumentsBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public final Function.Builder addArguments(int index, Expression.Builder builderForValue) {
         if (this.argumentsBuilder_ == null) {
            this.ensureArgumentsIsMutable();
            this.arguments_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.argumentsBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Copies each element into the owned list; mixing this with the single-element adders keeps
       * insertion order.
       */
      public final Function.Builder addAllArguments(Iterable<? extends Expression> values) {
         if (this.argumentsBuilder_ == null) {
            this.ensureArgumentsIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.arguments_);
            this.onChanged();
         } else {
            this.argumentsBuilder_.addAllMessages(values);
         }

         return this;
      }

      public final Function.Builder clearArguments() {
         if (this.argumentsBuilder_ == null) {
            // Replaces the list rather than clearing it, because the current list may be shared
            // with a built message.
            this.arguments_ = Collections.emptyList();
            this.bitField0_ &= -2;
            this.onChanged();
         } else {
            this.argumentsBuilder_.clear();
         }

         return this;
      }

      public final Function.Builder removeArguments(int index) {
         if (this.argumentsBuilder_ == null) {
            this.ensureArgumentsIsMutable();
            this.arguments_.remove(index);
            this.onChanged();
         } else {
            this.argumentsBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Switches the Builder to field-builder mode for good, so edits made through the returned
       * nested builder show up in later builds.
       */
      public final Expression.Builder getArgumentsBuilder(int index) {
         return this.getArgumentsFieldBuilder().getBuilder(index);
      }

      @Override
      public final ExpressionOrBuilder getArgumentsOrBuilder(int index) {
         return this.argumentsBuilder_ == null ? this.arguments_.get(index) : this.argumentsBuilder_.getMessageOrBuilder(index);
      }

      @Override
      public final List<? extends ExpressionOrBuilder> getArgumentsOrBuilderList() {
         return this.argumentsBuilder_ != null ? this.argumentsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.arguments_);
      }

      /**
       * Appends a new argument that starts as the default Expression and returns its builder for
       * editing in place.
       */
      public final Expression.Builder addArgumentsBuilder() {
         return this.getArgumentsFieldBuilder().addBuilder(Expression.getDefaultInstance());
      }

      public final Expression.Builder addArgumentsBuilder(int index) {
         return this.getArgumentsFieldBuilder().addBuilder(index, Expression.getDefaultInstance());
      }

      public final List<Expression.Builder> getArgumentsBuilderList() {
         return this.getArgumentsFieldBuilder().getBuilderList();
      }

      private RepeatedFieldBuilderV3<Expression, Expression.Builder, ExpressionOrBuilder> getArgumentsFieldBuilder() {
         if (this.argumentsBuilder_ == null) {
            // Hands over the current list together with its ownership bit, so the field builder
            // copies it before the first change when the list is shared; isClean tells it whether
            // change notices are needed yet.
            this.argumentsBuilder_ = new RepeatedFieldBuilderV3<>(this.arguments_, (bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
            // Nulling the list makes any later list-mode access fail fast, so the two storage
            // modes are never used together.
            this.arguments_ = null;
         }

         return this.argumentsBuilder_;
      }

      @Override
      public final Function.Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Function.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final boolean isInitialized() {
         // Always true because the message has no required fields, matching
         // Function.isInitialized.
         return true;
      }
   }
}
