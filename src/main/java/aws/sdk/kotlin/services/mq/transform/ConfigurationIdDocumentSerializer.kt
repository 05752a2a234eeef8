/*
 * Writes a ConfigurationId as one JSON object through the serializer it is handed, with keys id
 * (string) and revision (integer) in that order. A null property leaves its key out, so with both
 * null the object is empty, and revision 2 is written as the number 2.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.ConfigurationId
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeConfigurationIdDocument(serializer: Serializer, input: ConfigurationId) {
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Int, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.id?.let { field(ID_DESCRIPTOR, it) }
        input.revision?.let { field(REVISION_DESCRIPTOR, it) }
    }
}
