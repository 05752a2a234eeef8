/*
 * Reads a SanitizationWarning from a JSON object. It copies the string keys attributeName,
 * elementName and reason into a builder and returns the built value once the object closes.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.SanitizationWarning
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

suspend fun deserializeSanitizationWarningDocument(deserializer: Deserializer): SanitizationWarning {
    val builder = SanitizationWarning.Builder()
    val ATTRIBUTENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("attributeName"))
    val ELEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("elementName"))
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATTRIBUTENAME_DESCRIPTOR)
        field(ELEMENTNAME_DESCRIPTOR)
        field(REASON_DESCRIPTOR)
    }
    // Each findNextFieldIndex result picks a descriptor by index. A match reads a string, and null
    // ends the loop at the object's end. Any other key's value is skipped so the next key lines
    // up.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ATTRIBUTENAME_DESCRIPTOR.index -> builder.attributeName = deserializeString()
                ELEMENTNAME_DESCRIPTOR.index -> builder.elementName = deserializeString()
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields whose keys were absent are never assigned, so build uses whatever the builder holds
    // by default.
    return builder.build()
}
