package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.NotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class NotFoundExceptionDeserializer : HttpDeserialize<NotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): NotFoundException {
        val builder = NotFoundException.Builder()
        // An empty body yields null, so the exception is built with no fields set instead of
        // failing.
        response.body.readAll()?.let { deserializeNotFoundExceptionError(builder, it) }
        return builder.build()
    }
}
