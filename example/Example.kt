/*
 * Exercises the MQ model builders, several document deserializers, an error deserializer, an
 * operation deserializer and a request serializer, each on a hand-written input, and prints every
 * result. The whole body runs inside runBlocking, so suspending calls can be made from main. The
 * eight numbered steps run in order and share one execution context. Step 7 relies on the 404
 * reboot call throwing, and step 8 relies on the serialized request having a body.
 */
package aws.sdk.kotlin.services.mq.example

import aws.sdk.kotlin.services.mq.model.LogsSummary
import aws.sdk.kotlin.services.mq.model.UpdateBrokerRequest
import aws.sdk.kotlin.services.mq.model.UpdateConfigurationResponse
import aws.sdk.kotlin.services.mq.transform.NotFoundExceptionDeserializer
import aws.sdk.kotlin.services.mq.transform.RebootBrokerOperationDeserializer
import aws.sdk.kotlin.services.mq.transform.UpdateBrokerOperationSerializer
import aws.sdk.kotlin.services.mq.transform.deserializeBrokerSummaryDocument
import aws.sdk.kotlin.services.mq.transform.deserializeConfigurationDocument
import aws.sdk.kotlin.services.mq.transform.deserializeLogsSummaryDocument
import aws.sdk.kotlin.services.mq.transform.deserializeSanitizationWarningDocument
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.runBlocking

/**
 * Runs each job of the library once on a small input of its own, where the client's operations would, and prints what
 * comes out.
 */
fun main(): Unit = runBlocking {
    // One context is shared by every deserialize and serialize call below.
    val context = ExecutionContext()
    // Each document gets a fresh deserializer over the UTF-8 bytes of its text.
    fun json(text: String) = JsonDeserializer(text.encodeToByteArray())
    // The X-Amzn-ErrorType header is always set, even to an empty string as in the 200 reboot
    // case.
    fun response(status: Int, errorType: String, body: String) =
        HttpResponse(HttpStatusCode(status), Headers().apply { set("X-Amzn-ErrorType", errorType) }, ByteArrayContent(body.encodeToByteArray()))

    val logs = LogsSummary { general = true; pending { audit = true } }
    val update = UpdateConfigurationResponse { id = "c-1"; latestRevision { revision = 2 } }
    // Prints whether a copy made with no block compares equal to the original, next to both
    // values.
    println("1. models: $logs; copy equal: ${logs.copy() == logs}; $update")

    // The created value is a fractional epoch-seconds number, and brokerState and engineType are
    // wire strings for enum fields.
    println("2. broker summary: " + deserializeBrokerSummaryDocument(json(
        """{"brokerId": "b-1", "brokerState": "RUNNING", "created": 1600000000.5, "engineType": "ACTIVEMQ"}""")))
    // The tags object holds a null value under "old", so this input shows how a null map entry
    // comes through.
    println("3. configuration: " + deserializeConfigurationDocument(json(
        """{"id": "c-1", "latestRevision": {"revision": 1, "description": "first"}, "tags": {"env": "dev", "old": null}}""")))
    // The nested pending object carries an explicit null for general.
    println("4. log settings: " + deserializeLogsSummaryDocument(json(
        """{"audit": false, "auditLogGroup": "/mq/audit", "pending": {"audit": true, "general": null}}""")))
    println("5. sanitization warning: " + deserializeSanitizationWarningDocument(json(
        """{"attributeName": "href", "elementName": "plugin", "reason": "DISALLOWED_ATTRIBUTE_REMOVED"}""")))

    // The error-type header and a JSON body with errorAttribute and message feed the not-found
    // deserializer.
    val notFound = NotFoundExceptionDeserializer().deserialize(
        context, response(404, "NotFoundException", """{"errorAttribute": "broker-id", "message": "no such broker"}"""))
    // The superclass printed is MqException, which NotFoundException extends.
    println("6. not found: ${notFound::class.simpleName} extends ${notFound::class.java.superclass.simpleName}; " +
        "errorAttribute=${notFound.errorAttribute}, message=${notFound.message}")

    val rebooted = RebootBrokerOperationDeserializer().deserialize(context, response(200, "", "{}"))
    // runCatching turns a thrown exception into a value; exceptionOrNull gives null if the call
    // returned normally.
    val failed = runCatching {
        RebootBrokerOperationDeserializer().deserialize(context, response(404, "NotFoundException", """{"message": "gone"}"""))
    }.exceptionOrNull()
    // failed!! throws NullPointerException unless the 404 call above threw.
    println("7. reboot: 200 gives $rebooted; 404 throws ${failed!!::class.simpleName}(${failed.message})")

    // The brokerId contains a space, so the printed path shows how the serializer writes it into
    // the URL.
    val request = UpdateBrokerOperationSerializer().serialize(context, UpdateBrokerRequest {
        brokerId = "b 1"
        autoMinorVersionUpgrade = true
        securityGroups = listOf("sg-1")
    })
    // readAll()!! requires the serialized request to carry a body.
    println("8. update broker: ${request.method} ${request.url.path} ${request.headers["Content-Type"]} " +
        request.body.readAll()!!.decodeToString())
}
