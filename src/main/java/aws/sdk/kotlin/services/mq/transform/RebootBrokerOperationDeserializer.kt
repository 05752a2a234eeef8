package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.MqException
import aws.sdk.kotlin.services.mq.model.RebootBrokerResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class RebootBrokerOperationDeserializer : HttpDeserialize<RebootBrokerResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): RebootBrokerResponse {
        // Non-2xx statuses are routed to the error mapper, which throws, so the empty response
        // below is only built on success.
        if (!response.status.isSuccess()) {
            throwRebootBrokerError(context, response)
        }

        // The reboot response has no members, so nothing is read from the body.
        return RebootBrokerResponse.Builder().build()
    }
}

/**
 * Throws the service error of a failed reboot. The error code is the X-Amzn-ErrorType header's part
 * before any ':'; a code with no exception of its own gives an MqException.
 */
internal suspend fun throwRebootBrokerError(context: ExecutionContext, response: HttpResponse): Nothing {
    val errorCode = response.headers["X-Amzn-ErrorType"]?.substringBefore(':')
    when (errorCode) {
        "NotFoundException" -> throw NotFoundExceptionDeserializer().deserialize(context, response)
        else -> throw MqException("RebootBroker failed with error code $errorCode, HTTP status ${response.status}")
    }
}
