/*
 * Builds, once per class load, the protobuf descriptor of a proto3 file in package condition,
 * whose messages form an expression tree. Binary and unary operations, constants, variables and
 * functions nest Expression, and a Condition pairs a trigger enum from TriggerProto with an
 * Expression. buildDescriptor assembles a FileDescriptorProto with the helpers field and enumType,
 * then links it against TriggerProto's descriptor. The static fields pick each message descriptor
 * by its position and pair it with a FieldAccessorTable. All of this state is set during class
 * initialization in the textual order of the declarations, and getDescriptor hands out the one
 * shared instance.
 */
package com.peldador.iris.condition;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.peldador.iris.campaign.trigger.TriggerProto;

/**
 * Holds only static state, so it is final and, with the private constructor below, never
 * instantiated.
 */
public final class ConditionProto {
  /**
   * Must stay above every field that indexes into it, because static initializers run top to
   * bottom; moved lower, those fields would read null and class initialization would fail.
   */
  private static Descriptors.FileDescriptor descriptor = buildDescriptor();

  /**
   * Index 0 is the first addMessageType in buildDescriptor, so adding or reordering messages there
   * shifts every index in this list.
   */
  static final Descriptors.Descriptor internal_static_condition_BinaryOperation_descriptor = descriptor.getMessageTypes().get(0);

  /**
   * The names are the camel-case field names in field-number order; the protobuf runtime uses them
   * to find the matching accessors on the message and builder classes.
   */
  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_BinaryOperation_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_BinaryOperation_descriptor, new String[]{"Left", "Operator", "Right"});

  /**
   * Index 1 is UnaryOperation, whose table lists expression before operator to match field numbers
   * 1 and 2.
   */
  static final Descriptors.Descriptor unaryOperationDescriptor = descriptor.getMessageTypes().get(1);

  static final GeneratedMessageV3.FieldAccessorTable unaryOperationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(unaryOperationDescriptor, new String[]{"Expression", "Operator"});

  static final Descriptors.Descriptor internal_static_condition_Expression_descriptor = descriptor.getMessageTypes().get(2);

  /**
   * After the five oneof members comes "Expression", the camel-case name of the oneof declared on
   * Expression, since oneof names follow the field names in this array.
   */
  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_Expression_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_Expression_descriptor, new String[]{"BinaryOperation", "UnaryOperation", "Const", "Function", "Var", "Expression"});

  static final Descriptors.Descriptor stringConstDescriptor = descriptor.getMessageTypes().get(3);

  static final GeneratedMessageV3.FieldAccessorTable stringConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stringConstDescriptor, new String[]{"Value"});

  /**
   * Index 4 is the message declared as BooleanConst, although the field and table here say bool.
   */
  static final Descriptors.Descriptor boolConstDescriptor = descriptor.getMessageTypes().get(4);

  static final GeneratedMessageV3.FieldAccessorTable boolConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(boolConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor numericConstDescriptor = descriptor.getMessageTypes().get(5);

  static final GeneratedMessageV3.FieldAccessorTable numericConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(numericConstDescriptor, new String[]{"Value"});

  /**
   * DateConst keeps year, month and day as three separate int32 fields, so its table has three
   * entries.
   */
  static final Descriptors.Descriptor internal_static_condition_DateConst_descriptor = descriptor.getMessageTypes().get(6);

  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_DateConst_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_DateConst_descriptor, new String[]{"Year", "Month", "Day"});

  static final Descriptors.Descriptor instantConstDescriptor = descriptor.getMessageTypes().get(7);

  static final GeneratedMessageV3.FieldAccessorTable instantConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(instantConstDescriptor, new String[]{"Value"});

  /**
   * Indexes 8 and 9 are the collection constants, whose single value field is repeated.
   */
  static final Descriptors.Descriptor stringCollectionConstDescriptor = descriptor.getMessageTypes().get(8);

  static final GeneratedMessageV3.FieldAccessorTable stringCollectionConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stringCollectionConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor internal_static_condition_NumericCollectionConst_descriptor = descriptor.getMessageTypes().get(9);

  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_NumericCollectionConst_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_NumericCollectionConst_descriptor, new String[]{"Value"});

  static final Descriptors.Descriptor internal_static_condition_Const_descriptor = descriptor.getMessageTypes().get(10);

  /**
   * Seven member names in field-number order, then "Const" for the oneof named const.
   */
  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_Const_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_Const_descriptor, new String[]{"StringConst", "BoolConst", "NumericConst", "DateConst", "InstantConst", "StringCollectionConst", "NumericCollectionConst", "Const"});

  /**
   * Index 11 is Var and index 12 is Function, matching the order in which they are added below.
   */
  static final Descriptors.Descriptor varDescriptor = descriptor.getMessageTypes().get(11);

  static final GeneratedMessageV3.FieldAccessorTable varFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(varDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor internal_static_condition_Function_descriptor = descriptor.getMessageTypes().get(12);

  /**
   * Arguments is a repeated Expression, which lets a function take any number of nested
   * expressions, including none.
   */
  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_Function_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_Function_descriptor, new String[]{"Value", "Arguments"});

  /**
   * Index 13, the last message, is Condition; its trigger field is an enum from the trigger
   * package, resolved through the dependency passed to buildFrom.
   */
  static final Descriptors.Descriptor conditionDescriptor = descriptor.getMessageTypes().get(13);

  static final GeneratedMessageV3.FieldAccessorTable conditionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(conditionDescriptor, new String[]{"Trigger", "Expression"});

  private ConditionProto() {
  }

  /**
   * Returns the same instance on every call, because the descriptor is built only once during
   * class initialization.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    // Initializes TriggerProto's class; because static code runs in textual order, this block runs
    // after all the fields above.
    TriggerProto.getDescriptor();
  }

  /**
   * The descriptor of condition/condition.proto, built in code: the messages in the order of the
   * getMessageTypes() indexes above, the fields numbered and typed as the message classes read
   * them. KeyValueConst and KeyValueCollectionConst (Const's members 8 and 9) are described in
   * KeyValueConstProto.
   */
  private static Descriptors.FileDescriptor buildDescriptor() {
    // Type names are fully qualified with a leading dot, so they resolve regardless of scope.
    // Forward references such as BinaryOperation pointing at Expression are allowed because
    // buildFrom resolves names only after all messages are declared. A oneof index of 0 points at
    // the single oneof each of Expression and Const declares. In proto3 the enum value numbered 0
    // is the default, so an unset BinaryOperation operator reads as GT and an unset UnaryOperation
    // operator reads as NOT.
    DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
        .setName("condition/condition.proto")
        .setPackage("condition")
        .setSyntax("proto3")
        .addDependency(TriggerProto.getDescriptor().getName())
        .addMessageType(DescriptorProto.newBuilder().setName("BinaryOperation")
            .addField(field("left", 1, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.Expression", -1))
            .addField(field("operator", 2, Type.TYPE_ENUM, Label.LABEL_OPTIONAL, ".condition.BinaryOperator", -1))
            .addField(field("right", 3, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.Expression", -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("UnaryOperation")
            .addField(field("expression", 1, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.Expression", -1))
            .addField(field("operator", 2, Type.TYPE_ENUM, Label.LABEL_OPTIONAL, ".condition.UnaryOperator", -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("Expression")
            .addField(field("binaryOperation", 1, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.BinaryOperation", 0))
            .addField(field("unaryOperation", 2, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.UnaryOperation", 0))
            .addField(field("const", 3, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.Const", 0))
            .addField(field("function", 4, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.Function", 0))
            .addField(field("var", 5, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.Var", 0))
            .addOneofDecl(DescriptorProtos.OneofDescriptorProto.newBuilder().setName("expression")))
        .addMessageType(DescriptorProto.newBuilder().setName("StringConst")
            .addField(field("value", 1, Type.TYPE_STRING, Label.LABEL_OPTIONAL, null, -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("BooleanConst")
            .addField(field("value", 1, Type.TYPE_BOOL, Label.LABEL_OPTIONAL, null, -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("NumericConst")
            .addField(field("value", 1, Type.TYPE_INT64, Label.LABEL_OPTIONAL, null, -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("DateConst")
            .addField(field("year", 1, Type.TYPE_INT32, Label.LABEL_OPTIONAL, null, -1))
            .addField(field("month", 2, Type.TYPE_INT32, Label.LABEL_OPTIONAL, null, -1))
            .addField(field("day", 3, Type.TYPE_INT32, Label.LABEL_OPTIONAL, null, -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("InstantConst")
            .addField(field("value", 1, Type.TYPE_INT64, Label.LABEL_OPTIONAL, null, -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("StringCollectionConst")
            .addField(field("value", 1, Type.TYPE_STRING, Label.LABEL_REPEATED, null, -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("NumericCollectionConst")
            .addField(field("value", 1, Type.TYPE_INT64, Label.LABEL_REPEATED, null, -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("Const")
            .addField(field("stringConst", 1, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.StringConst", 0))
            .addField(field("boolConst", 2, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.BooleanConst", 0))
            .addField(field("numericConst", 3, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.NumericConst", 0))
            .addField(field("dateConst", 4, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.DateConst", 0))
            .addField(field("instantConst", 5, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.InstantConst", 0))
            .addField(field("stringCollectionConst", 6, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL,
                ".condition.StringCollectionConst", 0))
            .addField(field("numericCollectionConst", 7, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL,
                ".condition.NumericCollectionConst", 0))
            .addOneofDecl(DescriptorProtos.OneofDescriptorProto.newBuilder().setName("const")))
        .addMessageType(DescriptorProto.newBuilder().setName("Var")
            .addField(field("value", 1, Type.TYPE_STRING, Label.LABEL_OPTIONAL, null, -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("Function")
            .addField(field("value", 1, Type.TYPE_STRING, Label.LABEL_OPTIONAL, null, -1))
            .addField(field("arguments", 2, Type.TYPE_MESSAGE, Label.LABEL_REPEATED, ".condition.Expression", -1)))
        .addMessageType(DescriptorProto.newBuilder().setName("Condition")
            .addField(field("trigger", 1, Type.TYPE_ENUM, Label.LABEL_OPTIONAL, ".trigger.Trigger", -1))
            .addField(field("expression", 2, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".condition.Expression", -1)))
        .addEnumType(enumType("BinaryOperator", "GT", "GTE", "LT", "LTE", "EQ", "NEQ", "OR", "AND"))
        .addEnumType(enumType("UnaryOperator", "NOT", "IS_NULL", "IS_NOT_NULL"))
        .build();
    // buildFrom checks names, numbers and references, and throws DescriptorValidationException if
    // the proto is inconsistent.
    try {
      // The array must hold every file named in addDependency; without TriggerProto's descriptor,
      // .trigger.Trigger cannot be resolved and validation fails.
      return Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[]{TriggerProto.getDescriptor()});
    } catch (Descriptors.DescriptorValidationException e) {
      // The failure surfaces during class initialization, so the JVM marks the class as failed and
      // later accesses throw NoClassDefFoundError.
      throw new ExceptionInInitializerError(e);
    }
  }

  /** A field; oneofIndex is the index of its oneof, or -1 for none. */
  private static DescriptorProtos.FieldDescriptorProto field(String name, int number, Type type, Label label,
      String typeName, int oneofIndex) {
    // The JSON name is set to the given name unchanged; these field names are already lowerCamel.
    DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
        .setName(name).setNumber(number).setType(type).setLabel(label).setJsonName(name);
    // Scalar fields pass null; only message and enum fields carry a type name to resolve.
    if (typeName != null) {
      field.setTypeName(typeName);
    }
    // Any negative index leaves the field outside every oneof; 0 or more must match the position
    // of an addOneofDecl in the same message.
    if (oneofIndex >= 0) {
      field.setOneofIndex(oneofIndex);
    }
    return field.build();
  }

  /** An enum whose values are numbered 0, 1, 2... in the order given. */
  private static EnumDescriptorProto enumType(String name, String... values) {
    // Numbers follow argument position, so reordering or inserting names changes the wire values
    // of existing ones.
    EnumDescriptorProto.Builder type = EnumDescriptorProto.newBuilder().setName(name);
    for (int i = 0; i < values.length; i++) {
      // For example, BinaryOperator gets GT=0, GTE=1 and so on up to AND=7, and UnaryOperator gets
      // NOT=0, IS_NULL=1 and IS_NOT_NULL=2.
      type.addValue(EnumValueDescriptorProto.newBuilder().setName(values[i]).setNumber(i));
    }
    return type.build();
  }
}
