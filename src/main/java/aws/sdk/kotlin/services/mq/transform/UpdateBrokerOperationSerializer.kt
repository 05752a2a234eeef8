/*
 * Builds the HTTP request that updates one MQ broker. The serializer class sets the PUT method and
 * the path from the broker id. It then calls serializeUpdateBrokerOperationBody, which writes the
 * request's optional settings as a single JSON object. That JSON becomes the request body. Nested
 * settings are written by the matching serialize…Document functions.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.UpdateBrokerRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class UpdateBrokerOperationSerializer : HttpSerialize<UpdateBrokerRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateBrokerRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            val pathSegments = listOf(
                "v1",
                "brokers",
                "${input.brokerId}".encodeLabel(),
            )
            // For example, a brokerId of "b-1" gives the path "/v1/brokers/b-1".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        builder.body = ByteArrayContent(serializeUpdateBrokerOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the JSON content type only when no Content-Type header is already
            // present, so a value set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeUpdateBrokerOperationBody(context: ExecutionContext, input: UpdateBrokerRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. Each JsonSerialName is the exact key written into
    // the JSON object, so renaming one changes the wire format.
    val AUTHENTICATIONSTRATEGY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authenticationStrategy"))
    val AUTOMINORVERSIONUPGRADE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("autoMinorVersionUpgrade"))
    val CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configuration"))
    val ENGINEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("engineVersion"))
    val HOSTINSTANCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostInstanceType"))
    val LDAPSERVERMETADATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ldapServerMetadata"))
    val LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logs"))
    val MAINTENANCEWINDOWSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maintenanceWindowStartTime"))
    val SECURITYGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroups"))
    // The object descriptor lists every field that may appear in the body. Each field passed to
    // field(...) below must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTHENTICATIONSTRATEGY_DESCRIPTOR)
        field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR)
        field(CONFIGURATION_DESCRIPTOR)
        field(ENGINEVERSION_DESCRIPTOR)
        field(HOSTINSTANCETYPE_DESCRIPTOR)
        field(LDAPSERVERMETADATA_DESCRIPTOR)
        field(LOGS_DESCRIPTOR)
        field(MAINTENANCEWINDOWSTARTTIME_DESCRIPTOR)
        field(SECURITYGROUPS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null, so an unset value is left out of the
        // JSON rather than sent as null. The enum is written as its string value.
        input.authenticationStrategy?.let { field(AUTHENTICATIONSTRATEGY_DESCRIPTOR, it.value) }
        input.autoMinorVersionUpgrade?.let { field(AUTOMINORVERSIONUPGRADE_DESCRIPTOR, it) }
        input.configuration?.let { field(CONFIGURATION_DESCRIPTOR, it, ::serializeConfigurationIdDocument) }
        input.engineVersion?.let { field(ENGINEVERSION_DESCRIPTOR, it) }
        input.hostInstanceType?.let { field(HOSTINSTANCETYPE_DESCRIPTOR, it) }
        input.ldapServerMetadata?.let { field(LDAPSERVERMETADATA_DESCRIPTOR, it, ::serializeLdapServerMetadataInputDocument) }
        input.logs?.let { field(LOGS_DESCRIPTOR, it, ::serializeLogsDocument) }
        input.maintenanceWindowStartTime?.let { field(MAINTENANCEWINDOWSTARTTIME_DESCRIPTOR, it, ::serializeWeeklyStartTimeDocument) }
        // Only a null list is skipped. An empty list is still written as "securityGroups": [], and
        // elements keep their original order.
        input.securityGroups?.let {
            listField(SECURITYGROUPS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
    }

    // If every property is null, the result is an empty JSON object.
    return serializer.toByteArray()
}
