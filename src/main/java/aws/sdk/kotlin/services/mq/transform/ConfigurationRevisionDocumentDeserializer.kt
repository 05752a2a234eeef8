/*
 * Builds a ConfigurationRevision by looping over the keys of the object the deserializer stands
 * at. Each key is matched by the index its descriptor got from its place in OBJ_DESCRIPTOR, its
 * value goes onto a Builder, and the Builder is built once the object ends.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.ConfigurationRevision
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Reads one configuration revision JSON object; a field absent from the input stays unset.
 */
internal fun deserializeConfigurationRevisionDocument(deserializer: Deserializer): ConfigurationRevision {
    val builder = ConfigurationRevision.Builder()
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val REVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Int, JsonSerialName("revision"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(REVISION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp is read as text and parsed as epoch seconds, so 1600000001 becomes
                // 2020-09-13T12:26:41Z; a JSON null leaves created null.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeString()?.let { Instant.fromEpochSeconds(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                REVISION_DESCRIPTOR.index -> builder.revision = deserializeInt()
                // null marks the object's end; any other index, such as that of an unknown key,
                // falls to skipValue, which passes over the whole value, nested objects included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
