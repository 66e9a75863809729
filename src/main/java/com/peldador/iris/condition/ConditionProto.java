package com.peldador.iris.condition;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.peldador.iris.campaign.trigger.TriggerProto;

public final class ConditionProto {
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""},
          new Descriptors.FileDescriptor[]{TriggerProto.getDescriptor()});

  static final Descriptors.Descriptor internal_static_condition_BinaryOperation_descriptor = descriptor.getMessageTypes().get(0);

  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_BinaryOperation_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_BinaryOperation_descriptor, new String[]{"Left", "Operator", "Right"});

  static final Descriptors.Descriptor unaryOperationDescriptor = descriptor.getMessageTypes().get(1);

  static final GeneratedMessageV3.FieldAccessorTable unaryOperationFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(unaryOperationDescriptor, new String[]{"Expression", "Operator"});

  static final Descriptors.Descriptor internal_static_condition_Expression_descriptor = descriptor.getMessageTypes().get(2);

  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_Expression_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_Expression_descriptor, new String[]{"BinaryOperation", "UnaryOperation", "Const", "Function", "Var", "Expression"});

  static final Descriptors.Descriptor stringConstDescriptor = descriptor.getMessageTypes().get(3);

  static final GeneratedMessageV3.FieldAccessorTable stringConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stringConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor boolConstDescriptor = descriptor.getMessageTypes().get(4);

  static final GeneratedMessageV3.FieldAccessorTable boolConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(boolConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor numericConstDescriptor = descriptor.getMessageTypes().get(5);

  static final GeneratedMessageV3.FieldAccessorTable numericConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(numericConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor internal_static_condition_DateConst_descriptor = descriptor.getMessageTypes().get(6);

  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_DateConst_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_DateConst_descriptor, new String[]{"Year", "Month", "Day"});

  static final Descriptors.Descriptor instantConstDescriptor = descriptor.getMessageTypes().get(7);

  static final GeneratedMessageV3.FieldAccessorTable instantConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(instantConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor stringCollectionConstDescriptor = descriptor.getMessageTypes().get(8);

  static final GeneratedMessageV3.FieldAccessorTable stringCollectionConstFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stringCollectionConstDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor internal_static_condition_NumericCollectionConst_descriptor = descriptor.getMessageTypes().get(9);

  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_NumericCollectionConst_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_NumericCollectionConst_descriptor, new String[]{"Value"});

  static final Descriptors.Descriptor internal_static_condition_Const_descriptor = descriptor.getMessageTypes().get(10);

  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_Const_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_Const_descriptor, new String[]{"StringConst", "BoolConst", "NumericConst", "DateConst", "InstantConst", "StringCollectionConst", "NumericCollectionConst", "Const"});

  static final Descriptors.Descriptor varDescriptor = descriptor.getMessageTypes().get(11);

  static final GeneratedMessageV3.FieldAccessorTable varFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(varDescriptor, new String[]{"Value"});

  static final Descriptors.Descriptor internal_static_condition_Function_descriptor = descriptor.getMessageTypes().get(12);

  static final GeneratedMessageV3.FieldAccessorTable internal_static_condition_Function_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_condition_Function_descriptor, new String[]{"Value", "Arguments"});

  static final Descriptors.Descriptor conditionDescriptor = descriptor.getMessageTypes().get(13);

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
