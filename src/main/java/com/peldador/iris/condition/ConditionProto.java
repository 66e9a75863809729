package com.peldador.iris.condition;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.peldador.iris.campaign.trigger.TriggerProto;

public final class ConditionProto {
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.a(new String[]{""},
          new Descriptors.FileDescriptor[]{TriggerProto.getDescriptor()});

  static final Descriptors.Descriptor binaryOperationDescriptor = descriptor.g().get(0);

  static final GeneratedMessageV3.FieldAccessorTable binaryOperationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(binaryOperationDescriptor, new String[]{"Left", "Operator", "Right"});

  static final Descriptors.Descriptor unaryOperationDescriptor = descriptor.g().get(1);

  static final GeneratedMessageV3.FieldAccessorTable unaryOperationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(unaryOperationDescriptor, new String[]{"Expression", "Operator"});

  static final Descriptors.Descriptor expressionDescriptor = descriptor.g().get(2);

  static final GeneratedMessageV3.FieldAccessorTable expressionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(expressionDescriptor, new String[]{"BinaryOperation", "UnaryOperation", "Const", "Function", "Var", "Expression"});

  static final Descriptors.Descriptor stringConstDescriptor = descriptor.g().get(3);

  static final GeneratedMessageV3.FieldAccessorTable stringConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stringConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor boolConstDescriptor = descriptor.g().get(4);

  static final GeneratedMessageV3.FieldAccessorTable boolConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(boolConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor numericConstDescriptor = descriptor.g().get(5);

  static final GeneratedMessageV3.FieldAccessorTable numericConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(numericConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor dateConstDescriptor = descriptor.g().get(6);

  static final GeneratedMessageV3.FieldAccessorTable dateConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dateConstDescriptor, new String[]{"Year", "Month", "Day"});

  static final Descriptors.Descriptor instantConstDescriptor = descriptor.g().get(7);

  static final GeneratedMessageV3.FieldAccessorTable instantConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(instantConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor stringCollectionConstDescriptor = descriptor.g().get(8);

  static final GeneratedMessageV3.FieldAccessorTable stringCollectionConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stringCollectionConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor numericCollectionConstDescriptor = descriptor.g().get(9);

  static final GeneratedMessageV3.FieldAccessorTable numericCollectionConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(numericCollectionConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor constDescriptor = descriptor.g().get(10);

  static final GeneratedMessageV3.FieldAccessorTable constFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(constDescriptor, new String[]{"StringConst", "BoolConst", "NumericConst", "DateConst", "InstantConst", "StringCollectionConst", "NumericCollectionConst", "Const"});

  static final Descriptors.Descriptor varDescriptor = descriptor.g().get(11);

  static final GeneratedMessageV3.FieldAccessorTable varFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(varDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor functionDescriptor = descriptor.g().get(12);

  static final GeneratedMessageV3.FieldAccessorTable functionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(functionDescriptor, new String[]{"Value", "Arguments"});

  static final Descriptors.Descriptor conditionDescriptor = descriptor.g().get(13);

  static final GeneratedMessageV3.FieldAccessorTable conditionFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(conditionDescriptor, new String[]{"Trigger", "Expression"});

  private ConditionProto() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  static {
    TriggerProto.getDescriptor();
  }
}
