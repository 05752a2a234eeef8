/*
 * Exercises the operation transforms against in-memory HTTP messages. The NotFoundException error
 * deserializer is fed a JSON body and an empty one, the RebootBroker deserializer a success and
 * two failures to see which exception each raises, and the UpdateBroker serializer is checked for
 * its method, percent-encoded path, content type and exact JSON body. The last test also pins how
 * unset properties and empty lists come out.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.AuthenticationStrategy
import aws.sdk.kotlin.services.mq.model.ConfigurationId
import aws.sdk.kotlin.services.mq.model.DayOfWeek
import aws.sdk.kotlin.services.mq.model.LdapServerMetadataInput
import aws.sdk.kotlin.services.mq.model.Logs
import aws.sdk.kotlin.services.mq.model.MqException
import aws.sdk.kotlin.services.mq.model.NotFoundException
import aws.sdk.kotlin.services.mq.model.RebootBrokerResponse
import aws.sdk.kotlin.services.mq.model.UpdateBrokerRequest
import aws.sdk.kotlin.services.mq.model.WeeklyStartTime
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertIs
import kotlin.test.assertNull
import kotlin.test.assertTrue

class OperationsTest {
    private val context = ExecutionContext()

    /**
     * Builds a canned response: the error type header is set only when one is given, and a null
     * body becomes HttpBody.Empty, while an empty string still becomes content of zero bytes.
     */
    private fun response(status: Int, errorType: String?, body: String?) = HttpResponse(
        HttpStatusCode(status),
        Headers().apply { errorType?.let { set("x-amzn-errortype", it) } },
        body?.let { ByteArrayContent(it.encodeToByteArray()) } ?: HttpBody.Empty,
    )

    @Test
    fun notFoundErrorReadsItsBodyOrStaysEmpty() = runBlocking {
        val error = NotFoundExceptionDeserializer().deserialize(
            context, response(404, null, """{"errorAttribute": "broker-id", "code": 7, "message": "no broker"}"""))
        assertIs<MqException>(error)
        assertEquals("broker-id", error.errorAttribute)
        assertEquals("no broker", error.message)

        // An empty body must leave every property of the exception null rather than fail to parse.
        val empty = NotFoundExceptionDeserializer().deserialize(context, response(404, null, ""))
        assertNull(empty.errorAttribute)
        assertNull(empty.message)
    }

    @Test
    fun rebootGivesResponseOnSuccessAndThrowsTheServiceError() = runBlocking {
        val deserializer = RebootBrokerOperationDeserializer()
        // A 200 status with no body at all must still give a response, equal to one built with
        // nothing set.
        assertEquals(RebootBrokerResponse {}, deserializer.deserialize(context, response(200, null, null)))

        val notFound = assertFailsWith<NotFoundException> {
            // The error type header carries a colon and a URL after the name; the deserializer is
            // expected still to pick NotFoundException and to take its message from the body.
            deserializer.deserialize(context, response(404, "NotFoundException:http://example/", """{"message": "gone"}"""))
        }
        assertEquals("gone", notFound.message)

        val other = assertFailsWith<MqException> {
            deserializer.deserialize(context, response(500, "InternalServerErrorException", "{}"))
        }
        // An error type with no matching exception falls back to the base MqException, whose
        // message must name both that type and the 500 status.
        assertTrue(other !is NotFoundException && "InternalServerErrorException" in other.message!! && "500" in other.message!!)
    }

    @Test
    fun updateBrokerBuildsThePutRequestWithItsJsonBody() = runBlocking {
        val serializer = UpdateBrokerOperationSerializer()
        val request = serializer.serialize(context, UpdateBrokerRequest {
            // The space and slash make this label need encoding, which the path check below relies
            // on.
            brokerId = "b 1/x"
            authenticationStrategy = AuthenticationStrategy.LDAP
            autoMinorVersionUpgrade = true
            configuration = ConfigurationId { id = "c-1"; revision = 2 }
            ldapServerMetadata = LdapServerMetadataInput {
                hosts = listOf("ldap.example")
                roleSearchSubtree = false
                userBase = "ou=users"
            }
            logs = Logs { audit = false; general = true }
            maintenanceWindowStartTime = WeeklyStartTime {
                dayOfWeek = DayOfWeek.SUNDAY
                timeOfDay = "02:00"
            }
            securityGroups = listOf("sg-1", "sg-2")
        })
        assertEquals(HttpMethod.PUT, request.method)
        // brokerId is a path label and is percent-encoded, so the space becomes %20 and the slash
        // %2F instead of starting a new path segment.
        assertEquals("/v1/brokers/b%201%2Fx", request.url.path)
        assertEquals("application/json", request.headers["Content-Type"])
        // The expected body lists keys in the order the serializers write them, nests the
        // configuration, LDAP, logs and weekly-start objects, and leaves out every property not
        // set, such as timeZone.
        assertEquals(
            """{"authenticationStrategy":"LDAP","autoMinorVersionUpgrade":true,"configuration":{"id":"c-1","revision":2},""" +
                """"ldapServerMetadata":{"hosts":["ldap.example"],"roleSearchSubtree":false,"userBase":"ou=users"},""" +
                """"logs":{"audit":false,"general":true},"maintenanceWindowStartTime":{"dayOfWeek":"SUNDAY","timeOfDay":"02:00"},""" +
                """"securityGroups":["sg-1","sg-2"]}""",
            request.body.readAll()!!.decodeToString(),
        )

        val bare = serializer.serialize(context, UpdateBrokerRequest { brokerId = "b-1" })
        // brokerId travels only in the path, so a request with nothing else set still sends an
        // empty JSON object.
        assertEquals("{}", bare.body.readAll()!!.decodeToString())
        val noGroups = serializer.serialize(context, UpdateBrokerRequest { brokerId = "b-1"; securityGroups = emptyList() })
        // An empty but non-null list is still written as an empty array, while a null one is left
        // out.
        assertEquals("""{"securityGroups":[]}""", noGroups.body.readAll()!!.decodeToString())
    }
}
