package aws.sdk.kotlin.services.mq.transform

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
        val builder = RebootBrokerResponse.Builder()
        return builder.build()
    }
}
