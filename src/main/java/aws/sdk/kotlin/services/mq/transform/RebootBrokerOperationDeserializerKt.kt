package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.MqException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.response.HttpResponse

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
