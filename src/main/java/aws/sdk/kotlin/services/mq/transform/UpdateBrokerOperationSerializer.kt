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

/**
 * Builds the UpdateBroker request as a PUT to /v1/brokers/{brokerId}, with the other members sent
 * as a JSON body.
 */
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
            // For example, brokerId "b-1" gives the path "/v1/brokers/b-1".
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }
        val payload = serializeUpdateBrokerOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set on the builder.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
