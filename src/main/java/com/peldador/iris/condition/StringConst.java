/*
 * Holds one string value as a protocol buffer message: an immutable message class plus a nested
 * mutable Builder. Bytes come in through PARSER, which runs the stream constructor that reads tag
 * 10 into value and keeps every other tag as an unknown field; Builder.buildPartial goes the other
 * way, handing its value to a new message. Both classes keep value as either a String or a UTF-8
 * ByteString and swap in whichever form a getter last produced. Size and hash are memoized on the
 * message, which relies on the message not changing after construction.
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

public final class StringConst extends GeneratedMessageV3 implements StringConstOrBuilder {
   /**
    * Holds a String or a ByteString, never null; volatile so a form cached by one thread's getter
    * is seen by other threads.
    */
   private volatile Object value;
   /**
    * -1 means not yet computed and 1 means true; no path in this class ever stores 0.
    */
   private byte memoizedIsInitialized;
   /**
    * Shared empty message; toBuilder and mergeValue compare against it by identity to skip
    * needless copying.
    */
   private static final StringConst defaultInstance = new StringConst();
   /**
    * parsePartialFrom does not check isInitialized, so callers get whatever was read, even if
    * later validation would matter.
    */
   private static final Parser<StringConst> PARSER = new AbstractParser() {
      @Override
      public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new StringConst(input, extensionRegistry, (byte) 0);
      }
   };

   /**
    * The builder's value is not read here; buildPartial assigns it right after this constructor
    * returns.
    */
   private StringConst(final GeneratedMessageV3.Builder<?> _builder) {
      super(_builder);
      this.memoizedIsInitialized = -1;
   }

   /**
    * An empty string is the default, and writeTo treats it as absent, so a default message
    * serializes to no bytes.
    */
   private StringConst() {
      this.memoizedIsInitialized = -1;
      this.value = "";
   }

   @Override
   protected Object newInstance(UnusedPrivateParameter unused) {
      return new StringConst();
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until end of input (tag 0) or until parseUnknownField returns false, which ends
    * this message early. A null registry throws before anything is read.
    */
   private StringConst(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }
      final UnknownFieldSet.Builder _builder_ = UnknownFieldSet.newBuilder();
      boolean done = false;
      
      try {
         while(!done) {
            final int rawValue = input.readTag();
            switch(rawValue) {
               case 0:
                  done = true;
                  break;
               // field 1, length-delimited: the string value
               case 10:
                  // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8,
                  // which the catch below turns into a partial result.
                  this.value = input.readStringRequireUtf8();
                  break;
               default:
                  if (!this.parseUnknownField(input, _builder_, extensionRegistry, rawValue)) {
                     done = true;
                  }
            }
         }
      } catch (InvalidProtocolBufferException ex) {
         // Attaching this half-filled message lets Builder.mergeFromStream still merge the fields
         // read before the error.
         throw ex.setUnfinishedMessage(this);
      } catch (IOException ex) {
         throw (new InvalidProtocolBufferException(ex)).setUnfinishedMessage(this);
      } finally {
         // Runs on success and failure alike, so even the unfinished message attached above
         // carries the unknown fields gathered so far.
         this.unknownFields = _builder_.build();
         this.makeExtensionsImmutable();
      }

   }

   @Override
   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Table used by the reflective setField, clearField and mergeFrom paths in the base class.
      return ConditionProto.stringConstFieldAccessorTable.ensureFieldAccessorsInitialized(StringConst.class, StringConst.Builder.class);
   }

   @Override
   public final String getValue() {
      // After getValueBytes has cached a ByteString, this decodes it once and stores the String
      // back, so repeated calls do not decode again.
      Object ref = this.value;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.value = s;
         return s;
      }
   }

   @Override
   public final ByteString getValueBytes() {
      // Encodes the String once and caches the bytes; writeTo and getSerializedSize both call
      // this, so after either the field holds a ByteString.
      Object ref = this.value;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.value = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }

   private static final long serialVersionUID = 0L;

   @Override
   public final boolean isInitialized() {
      // No required fields exist, so the first call always settles on true.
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
   public final void writeTo(final CodedOutputStream output) throws IOException {
      // Empty strings are skipped to match the default; writeString accepts either form this.value
      // currently holds.
      if (!this.getValueBytes().isEmpty()) {
         writeString(output, 1, this.value);
      }

      // Unknown fields are written after the known field, so tags this class does not understand
      // survive a parse and re-serialize round trip.
      this.unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      // -1 means not yet computed. For value "hi" the field costs 1 tag byte, 1 length byte and 2
      // data bytes, 4 in all, plus the unknown fields.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (!this.getValueBytes().isEmpty()) {
            size += computeStringSize(1, this.value);
         }

         size += this.unknownFields.getSerializedSize();
         return this.memoizedSize = size;
      }
   }

   @Override
   public final boolean equals(final Object obj) {
      // Compares decoded strings, so a message holding a ByteString equals one holding the same
      // text as a String; other message types fall back to the base comparison.
      if (obj == this) {
         return true;
      } else if (!(obj instanceof StringConst)) {
         return super.equals(obj);
      } else {
         StringConst other = (StringConst)obj;
         if (!this.getValue().equals(other.getValue())) {
            return false;
         } else if (!this.getUnknownFields().equals(other.getUnknownFields())) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // 0 stands for not computed, so a hash that really comes out as 0 is recomputed on each
      // call. The seed, descriptor, field number 1, value and unknown fields are mixed in with
      // different multipliers.
      int hash = this.memoizedHashCode;
      if (hash != 0) {
         return hash;
      } else {
         hash = 41;
         hash = 19 * hash + ConditionProto.stringConstDescriptor.hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getValue().hashCode();
         hash = 29 * hash + this.getUnknownFields().hashCode();
         return this.memoizedHashCode = hash;
      }
   }

   /**
    * Starts from an empty builder and copies the prototype's non-empty value and unknown fields
    * into it.
    */
   public static StringConst.Builder newBuilder(final StringConst prototype) {
      return defaultInstance.toBuilder().mergeValue(prototype);
   }

   @Override
   public final StringConst.Builder toBuilder() {
      // The default instance has nothing to copy, so it gets a bare builder without a merge.
      return this == defaultInstance ? new StringConst.Builder((byte)0) : (new StringConst.Builder((byte)0)).mergeValue(this);
   }

   public static StringConst getDefaultInstance() {
      return defaultInstance;
   }

   public static Parser<StringConst> parser() {
      return PARSER;
   }

   @Override
   public final Parser<StringConst> getParserForType() {
      return PARSER;
   }

   @Override
   protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
      return new StringConst.Builder(parent, (byte) 0);
   }

   @Override
   public final Message.Builder newBuilderForType() {
      return defaultInstance.toBuilder();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   StringConst(final GeneratedMessageV3.Builder builder, final byte marker) {
      this(builder);
   }

   StringConst(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final byte marker) throws InvalidProtocolBufferException {
      this(input, extensionRegistry);
   }

   /**
    * Keeps its own value in the same String or ByteString form as the message; since both types
    * are immutable, buildPartial can share the reference.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements StringConstOrBuilder {
      private Object value;

      @Override
      public final Builder addRepeatedField(final Descriptors.FieldDescriptor descriptor, final Object fieldValue) {
         return this.addRepeatedFieldInternal(descriptor, fieldValue);
      }

      @Override
      public final StringConst build() {
         // The isInitialized check in buildChecked always passes for this type, so build and
         // buildPartial give the same result.
         return this.buildChecked();
      }

      @Override
      public final Builder clear() {
         return this.resetState();
      }

      @Override
      public final Builder clearField(final Descriptors.FieldDescriptor descriptor) {
         return this.clearFieldInternal(descriptor);
      }

      @Override
      public final Builder clearOneof(final Descriptors.OneofDescriptor descriptor) {
         return this.clearOneofInternal(descriptor);
      }

      @Override
      public final Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
         return this.mergeFromStream(input, extensionRegistry);
      }

      @Override
      public final Builder mergeFrom(final Message other) {
         return this.mergeFromMessage(other);
      }

      @Override
      public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
         return this.mergeUnknownFieldsChecked(unknownFields);
      }

      @Override
      public final Builder setField(final Descriptors.FieldDescriptor descriptor, final Object fieldValue) {
         return this.setFieldInternal(descriptor, fieldValue);
      }

      @Override
      public final Builder setRepeatedField(final Descriptors.FieldDescriptor descriptor, final int index, final Object fieldValue) {
         return this.setRepeatedFieldInternal(descriptor, index, fieldValue);
      }

      @Override
      public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
         return this.setUnknownFieldsInternal(unknownFields);
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return ConditionProto.stringConstFieldAccessorTable.ensureFieldAccessorsInitialized(StringConst.class, StringConst.Builder.class);
      }

      private Builder() {
         this.value = "";
         boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      private Builder(final GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.value = "";
         boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      private Builder resetState() {
         // super.clear resets the unknown fields; the value must be reset here because the base
         // class does not know this field.
         super.clear();
         this.value = "";
         return this;
      }

      @Override
      public final Descriptors.Descriptor getDescriptorForType() {
         return ConditionProto.stringConstDescriptor;
      }

      private StringConst buildChecked() {
         StringConst ret = this.buildPartial();
         if (!ret.isInitialized()) {
            throw newUninitializedMessageException(ret);
         } else {
            return ret;
         }
      }

      @Override
      public final StringConst buildPartial() {
         // onBuilt notifies the parent; the builder stays usable and later changes do not affect
         // ret.
         StringConst ret = new StringConst(this, (byte)0);
         ret.value = this.value;
         this.onBuilt();
         return ret;
      }

      private StringConst.Builder setFieldInternal(final Descriptors.FieldDescriptor descriptor, final Object fieldValue) {
         return super.setField(descriptor, fieldValue);
      }

      private StringConst.Builder clearFieldInternal(final Descriptors.FieldDescriptor descriptor) {
         return super.clearField(descriptor);
      }

      private StringConst.Builder clearOneofInternal(final Descriptors.OneofDescriptor descriptor) {
         return super.clearOneof(descriptor);
      }

      private StringConst.Builder setRepeatedFieldInternal(final Descriptors.FieldDescriptor descriptor, final int index, final Object fieldValue) {
         return super.setRepeatedField(descriptor, index, fieldValue);
      }

      private StringConst.Builder addRepeatedFieldInternal(final Descriptors.FieldDescriptor descriptor, final Object fieldValue) {
         return super.addRepeatedField(descriptor, fieldValue);
      }

      private StringConst.Builder mergeFromMessage(final Message other) {
         // Same-type messages take the direct field merge; any other message goes through the base
         // class's reflective, descriptor-driven merge.
         if (other instanceof StringConst) {
            return this.mergeValue((StringConst)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * An empty value in other never overwrites: with "a" in the builder, merging "" keeps "a"
       * while merging "b" gives "b". Unknown fields from other are merged in either case.
       */
      public final StringConst.Builder mergeValue(final StringConst other) {
         if (other == StringConst.getDefaultInstance()) {
            return this;
         } else {
            if (!other.getValue().isEmpty()) {
               // Copies the raw reference, which may be a ByteString, so no decode is needed here.
               this.value = other.value;
               this.onChanged();
            }

            this.mergeUnknownFieldsChecked(other.getUnknownFields());
            this.onChanged();
            return this;
         }
      }

      /**
       * On a parse error the finally block merges the unfinished message before the exception
       * leaves, so fields read before the failure stay in this builder.
       */
      private StringConst.Builder mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
         StringConst parsedMessage = null;

         try {
            parsedMessage = StringConst.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException ex) {
            parsedMessage = (StringConst)ex.getUnfinishedMessage();
            // Rethrows the underlying IOException if the parse error wrapped one, otherwise the
            // parse error itself.
            throw ex.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeValue(parsedMessage);
            }

         }

         return this;
      }

      @Override
      public final String getValue() {
         Object ref = this.value;
         // Same caching as the message's getValue: a ByteString is decoded once and replaced by
         // its String.
         if (!(ref instanceof String)) {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.value = s;
            return s;
         } else {
            return (String)ref;
         }
      }

      @Override
      public final ByteString getValueBytes() {
         Object ref = this.value;
         // Encodes once and keeps the bytes until getValue next turns them back into a String.
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.value = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }

      private StringConst.Builder setUnknownFieldsInternal(final UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }

      private StringConst.Builder mergeUnknownFieldsChecked(final UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Message getDefaultInstanceForType() {
         return StringConst.getDefaultInstance();
      }

      @Override
      public final boolean isInitialized() {
         // No field of this type is required, so a builder is always ready to build.
         return true;
      }

      Builder(final GeneratedMessageV3.BuilderParent parent, final byte marker) {
         this(parent);
      }

      Builder(final byte marker) {
         this();
      }
   }
}
