/*
 * Builds a LogsSummary from one JSON object read from a shared Deserializer. Keys are matched
 * against five field descriptors, and each value is copied into a builder. The nested pending
 * object goes to deserializePendingLogsDocument on the same deserializer, so that call reads from
 * the stream's current position.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.LogsSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

suspend fun deserializeLogsSummaryDocument(deserializer: Deserializer): LogsSummary {
    val builder = LogsSummary.Builder()
    val AUDIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("audit"))
    val AUDITLOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("auditLogGroup"))
    val GENERAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("general"))
    val GENERALLOGGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("generalLogGroup"))
    val PENDING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("pending"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIT_DESCRIPTOR)
        field(AUDITLOGGROUP_DESCRIPTOR)
        field(GENERAL_DESCRIPTOR)
        field(GENERALLOGGROUP_DESCRIPTOR)
        field(PENDING_DESCRIPTOR)
    }
    // findNextFieldIndex returns a registered descriptor's index, null at the end of the object,
    // or another value for an unknown key. An unknown key's value is skipped so the stream stays
    // aligned. Keys that never appear leave their builder fields unassigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUDIT_DESCRIPTOR.index -> builder.audit = deserializeBoolean()
                AUDITLOGGROUP_DESCRIPTOR.index -> builder.auditLogGroup = deserializeString()
                GENERAL_DESCRIPTOR.index -> builder.general = deserializeBoolean()
                GENERALLOGGROUP_DESCRIPTOR.index -> builder.generalLogGroup = deserializeString()
                PENDING_DESCRIPTOR.index -> builder.pending = deserializePendingLogsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // The builder is built only after the whole object has been read, so the order of keys in the
    // JSON does not matter.
    return builder.build()
}
