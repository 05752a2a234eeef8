/*
 * Turns a failed response's body into a NotFoundException. The HttpDeserialize class reads the
 * whole body and passes the bytes to deserializeNotFoundExceptionError, which fills the builder
 * from the errorAttribute and message keys. The exception is returned rather than thrown.
 * throwRebootBrokerError throws it when the X-Amzn-ErrorType code is NotFoundException.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.NotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class NotFoundExceptionDeserializer : HttpDeserialize<NotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NotFoundException {
        val builder = NotFoundException.Builder()
        // When readAll returns null, parsing is skipped and the exception is built with neither
        // field set.
        response.body.readAll()?.let { deserializeNotFoundExceptionError(builder, it) }
        return builder.build()
    }
}

/**
 * Reads the JSON error body of a NotFoundException into the builder; unknown keys are skipped.
 */
internal fun deserializeNotFoundExceptionError(builder: NotFoundException.Builder, payload: ByteArray) {
    // A new JsonDeserializer over the full payload, so the error object is read as the payload's
    // top-level value.
    val deserializer = JsonDeserializer(payload)
    val ERRORATTRIBUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorAttribute"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORATTRIBUTE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ERRORATTRIBUTE_DESCRIPTOR.index -> builder.errorAttribute = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // A repeated key is read again, and its later value overwrites the earlier one in
                // the builder.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
