/*
 * Reads one broker summary JSON object into a BrokerSummary. Eight field descriptors are
 * registered in OBJ_DESCRIPTOR, and each key the deserializer meets is matched by the index of its
 * descriptor, so every case in the loop must use a registered descriptor. Values are collected in
 * a builder, and build() runs only once the whole object has been read.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.BrokerState
import aws.sdk.kotlin.services.mq.model.BrokerSummary
import aws.sdk.kotlin.services.mq.model.DeploymentMode
import aws.sdk.kotlin.services.mq.model.EngineType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Keys that never appear in the input leave the matching builder property untouched.
 */
internal fun deserializeBrokerSummaryDocument(deserializer: Deserializer): BrokerSummary {
    val builder = BrokerSummary.Builder()
    val BROKERARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("brokerArn"))
    val BROKERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("brokerId"))
    val BROKERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("brokerName"))
    val BROKERSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("brokerState"))
    val CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("created"))
    val DEPLOYMENTMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deploymentMode"))
    val ENGINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineType"))
    val HOSTINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostInstanceType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BROKERARN_DESCRIPTOR)
        field(BROKERID_DESCRIPTOR)
        field(BROKERNAME_DESCRIPTOR)
        field(BROKERSTATE_DESCRIPTOR)
        field(CREATED_DESCRIPTOR)
        field(DEPLOYMENTMODE_DESCRIPTOR)
        field(ENGINETYPE_DESCRIPTOR)
        field(HOSTINSTANCETYPE_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null, which marks the end of the object. Keys
    // with no registered descriptor fall to else and are skipped, so unexpected fields do not stop
    // the read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BROKERARN_DESCRIPTOR.index -> builder.brokerArn = deserializeString()
                BROKERID_DESCRIPTOR.index -> builder.brokerId = deserializeString()
                BROKERNAME_DESCRIPTOR.index -> builder.brokerName = deserializeString()
                // A JSON null makes deserializeString return null, and the ?.let then leaves
                // brokerState null instead of calling fromValue.
                BROKERSTATE_DESCRIPTOR.index -> builder.brokerState = deserializeString()?.let { BrokerState.fromValue(it) }
                // The timestamp is read as a string of epoch seconds. For example, "1600000000.5"
                // becomes an Instant half a second after second 1600000000.
                CREATED_DESCRIPTOR.index -> builder.created = deserializeString()?.let { Instant.fromEpochSeconds(it) }
                DEPLOYMENTMODE_DESCRIPTOR.index -> builder.deploymentMode = deserializeString()?.let { DeploymentMode.fromValue(it) }
                ENGINETYPE_DESCRIPTOR.index -> builder.engineType = deserializeString()?.let { EngineType.fromValue(it) }
                HOSTINSTANCETYPE_DESCRIPTOR.index -> builder.hostInstanceType = deserializeString()
                null ->  break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
