/*
 * Builds the protobuf file descriptor for the campaign messages at class load, from a
 * hand-assembled FileDescriptorProto instead of a compiled .proto file. It declares three
 * messages: ClientCampaign, CampaignRequest (a player plus the triggers that fired) and
 * CampaignResponse (a list of ClientCampaign). The static block links this file against the
 * trigger, load, condition and player descriptors and stores the result. The static fields after
 * the block then read it to expose each message's descriptor and reflection accessor table.
 * Because Java runs static initializers in textual order, the block must stay above those fields.
 */
package com.peldador.iris.campaign;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Label;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto.Type;
import com.google.protobuf.GeneratedMessageV3;
import com.peldador.iris.campaign.load.LoadProto;
import com.peldador.iris.campaign.trigger.TriggerProto;
import com.peldador.iris.condition.ConditionProto;
import com.peldador.iris.player.PlayerProto;

/**
 * Descriptors of the campaign service's messages ({@link Campaign}).
 */
final class CampaignProto {
    /**
     * Assigned exactly once, in the static block, and read only by the static fields declared
     * after it.
     */
    private static final Descriptors.FileDescriptor descriptor;

    static {
        // Type names with a leading dot are fully qualified, so each one must match a type
        // declared in one of the four dependency files, or in this file's own package "campaign"
        // as ClientCampaign does for CampaignResponse.
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("campaign/campaign.proto")
                .setPackage("campaign")
                .setSyntax("proto3")
                .addDependency(TriggerProto.getDescriptor().getName())
                .addDependency(LoadProto.getDescriptor().getName())
                .addDependency(ConditionProto.getDescriptor().getName())
                .addDependency(PlayerProto.getDescriptor().getName())
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ClientCampaign")
                        .addField(field("id", 1, Type.TYPE_INT64, Label.LABEL_OPTIONAL, null))
                        .addField(field("name", 2, Type.TYPE_STRING, Label.LABEL_OPTIONAL, null))
                        .addField(field("creativeHtml", 3, Type.TYPE_STRING, Label.LABEL_OPTIONAL, null))
                        .addField(field("triggers", 4, Type.TYPE_ENUM, Label.LABEL_REPEATED, ".trigger.Trigger"))
                        .addField(field("loadType", 5, Type.TYPE_ENUM, Label.LABEL_OPTIONAL, ".load.LoadType"))
                        .addField(field("presentationChoice", 6, Type.TYPE_ENUM, Label.LABEL_OPTIONAL, ".load.PresentationChoice"))
                        .addField(field("groupId", 7, Type.TYPE_INT64, Label.LABEL_OPTIONAL, null))
                        .addField(field("controlGroup", 8, Type.TYPE_BOOL, Label.LABEL_OPTIONAL, null))
                        .addField(field("conditions", 9, Type.TYPE_MESSAGE, Label.LABEL_REPEATED, ".condition.Condition")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("CampaignRequest")
                        .addField(field("player", 1, Type.TYPE_MESSAGE, Label.LABEL_OPTIONAL, ".player.Player"))
                        .addField(field("triggers", 2, Type.TYPE_ENUM, Label.LABEL_REPEATED, ".trigger.Trigger")))
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("CampaignResponse")
                        .addField(field("campaigns", 1, Type.TYPE_MESSAGE, Label.LABEL_REPEATED, ".campaign.ClientCampaign")))
                .build();
        // buildFrom resolves the dependency names added above against the descriptors passed here,
        // so the two lists must name the same files.
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[]{
                    TriggerProto.getDescriptor(), LoadProto.getDescriptor(), ConditionProto.getDescriptor(),
                    PlayerProto.getDescriptor()});
        } catch (Descriptors.DescriptorValidationException e) {
            // A bad descriptor fails class initialization, so every later use of this class raises
            // NoClassDefFoundError rather than returning a half-built descriptor.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Index 0 relies on the order of the addMessageType calls: ClientCampaign is 0,
     * CampaignRequest 1 and CampaignResponse 2, so reordering the builder calls also requires
     * changing these indexes.
     */
    static final Descriptors.Descriptor clientCampaignDescriptor = descriptor.getMessageTypes().get(0);
    /**
     * The camel-case names are given in field-declaration order and are used to locate reflective
     * accessors such as getCreativeHtml. They must therefore track both the field list above and
     * the message class's method names.
     */
    static final GeneratedMessageV3.FieldAccessorTable clientCampaignFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(clientCampaignDescriptor, new String[]{
                    "Id", "Name", "CreativeHtml", "Triggers", "LoadType", "PresentationChoice", "GroupId",
                    "ControlGroup", "Conditions"});

    static final Descriptors.Descriptor campaignRequestDescriptor = descriptor.getMessageTypes().get(1);
    static final GeneratedMessageV3.FieldAccessorTable campaignRequestFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(campaignRequestDescriptor, new String[]{"Player", "Triggers"});

    static final Descriptors.Descriptor campaignResponseDescriptor = descriptor.getMessageTypes().get(2);
    static final GeneratedMessageV3.FieldAccessorTable campaignResponseFieldAccessorTable =
            new GeneratedMessageV3.FieldAccessorTable(campaignResponseDescriptor, new String[]{"Campaigns"});

    private CampaignProto() {
    }

    /**
     * Sets the JSON name to the field name unchanged, and sets the type name only for enum and
     * message fields; scalar fields such as field("groupId", 7, TYPE_INT64, ..., null) carry none.
     */
    private static DescriptorProtos.FieldDescriptorProto field(String name, int number, Type type, Label label,
            String typeName) {
        DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name).setNumber(number).setType(type).setLabel(label).setJsonName(name);
        if (typeName != null) {
            field.setTypeName(typeName);
        }
        return field.build();
    }
}
