/*
 * Writes a Logs value as a JSON object with Boolean keys audit and general in that order, leaving
 * out a null one; false is still written, so audit = false with general = true gives
 * {"audit":false,"general":true}.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.Logs
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeLogsDocument(serializer: Serializer, input: Logs) {
    val AUDIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("audit"))
    val GENERAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("general"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUDIT_DESCRIPTOR)
        field(GENERAL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.audit?.let { field(AUDIT_DESCRIPTOR, it) }
        input.general?.let { field(GENERAL_DESCRIPTOR, it) }
    }
}
