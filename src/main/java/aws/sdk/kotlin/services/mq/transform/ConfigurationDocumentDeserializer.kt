/*
 * Reads one configuration JSON object into a Configuration with a descriptor-and-index loop. Each
 * registered key is routed to its builder property, unknown keys are skipped, and the loop ends
 * when no field remains. Two fields need nested reads: latestRevision is handed to
 * deserializeConfigurationRevisionDocument on the same deserializer, and tags is read as a
 * string-to-string map inside its own deserializeMap block. The builder is built only after the
 * object has been fully consumed.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.AuthenticationStrategy
import aws.sdk.kotlin.services.mq.model.Configuration
import aws.sdk.kotlin.services.mq.model.EngineType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun deserializeConfigurationDocument(deserializer: Deserializer): Configuration {
    val builder = Configuration.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val AUTHENTICATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authenticationStrategy"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineType"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val LATESTREVISION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestRevision"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AUTHENTICATIONSTRATEGY_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENGINETYPE_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(LATESTREVISION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    // Dispatch relies on each descriptor's index from OBJ_DESCRIPTOR. A descriptor added above
    // must also be registered there, or its key will fall through to skipValue.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AUTHENTICATIONSTRATEGY_DESCRIPTOR.index -> builder.authenticationStrategy = deserializeString()?.let { AuthenticationStrategy.fromValue(it) }
                // As with the broker summary, the value is parsed from a string of epoch seconds.
                // A null value leaves created unset.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeString()?.let { Instant.fromEpochSeconds(it) }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENGINETYPE_DESCRIPTOR.index -> builder.engineType = deserializeString()?.let { EngineType.fromValue(it) }
                ENGINEVERSION_DESCRIPTOR.index -> builder.engineVersion = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The nested revision is read from the same deserializer at this value's position,
                // so that function has to consume the entire nested object before this loop asks
                // for the next field.
                LATESTREVISION_DESCRIPTOR.index -> builder.latestRevision = deserializeConfigurationRevisionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // A fresh map is built each time the key appears. An empty JSON object gives an
                // empty map rather than null.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // The key is taken before the value check so that a null value is skipped
                        // for exactly this entry.
                        val key0 = key()
                        // entries with a null value are consumed and left out
                        if (!nextHasValue()) {
                            deserializeNull()
                            continue
                        }
                        val value0 = deserializeString()
                        // A repeated key keeps its last value, because each assignment overwrites
                        // the earlier one.
                        col0[key0] = value0
                    }
                    col0
                }
                null ->  break@loop
                else -> skipValue()
            }
        }
    }

    // build() is reached only after the loop has hit the end of the object, so every field present
    // in the input has already been assigned.
    return builder.build()
}
