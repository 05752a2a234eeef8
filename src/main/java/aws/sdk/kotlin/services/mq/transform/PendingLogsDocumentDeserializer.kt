/*
 * Reads a PendingLogs object with two boolean keys, audit and general, into a builder.
 * deserializeLogsSummaryDocument calls it for its pending key, on the same deserializer.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.PendingLogs
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

suspend fun deserializePendingLogsDocument(deserializer: Deserializer): PendingLogs {
    val builder = PendingLogs.Builder()
    val AUDIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("audit"))
    val GENERAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("general"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIT_DESCRIPTOR)
        field(GENERAL_DESCRIPTOR)
    }
    // The loop ends when findNextFieldIndex returns null at the object's close. Unknown keys have
    // their values skipped. A key that never appears leaves its builder field unassigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AUDIT_DESCRIPTOR.index -> builder.audit = deserializeBoolean()
                GENERAL_DESCRIPTOR.index -> builder.general = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
