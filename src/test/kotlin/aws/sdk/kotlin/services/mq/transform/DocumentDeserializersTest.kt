/*
 * Feeds small JSON documents to the document deserializers for broker summaries, configurations,
 * logs summaries and sanitization warnings, and checks each property read back. The inputs mix in
 * cases the readers must cope with: unknown keys holding nested arrays and objects, timestamps
 * given as numbers with a fraction or as strings, an enum value the model does not list, and JSON
 * nulls both as field values and as map entries.
 */
package aws.sdk.kotlin.services.mq.transform

import aws.sdk.kotlin.services.mq.model.AuthenticationStrategy
import aws.sdk.kotlin.services.mq.model.BrokerState
import aws.sdk.kotlin.services.mq.model.DeploymentMode
import aws.sdk.kotlin.services.mq.model.EngineType
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull

class DocumentDeserializersTest {
    /**
     * Wraps the text's UTF-8 bytes in a fresh deserializer, so each test reads its own document
     * from the start.
     */
    private fun json(text: String) = JsonDeserializer(text.encodeToByteArray())

    @Test
    fun brokerSummaryReadsEveryFieldAndSkipsUnknownKeys() {
        // The unknown extra key holds an array and an object with a null inside, all of which must
        // be passed over without losing place for the keys after it.
        val summary = deserializeBrokerSummaryDocument(json("""
            {"brokerArn": "arn:b", "brokerId": "b-1", "extra": {"a": [1, {"b": null}], "c": "d"}, "brokerName": "n",
             "brokerState": "RUNNING", "created": 1600000000.5, "deploymentMode": "SOME_NEW_MODE",
             "engineType": "RABBITMQ", "hostInstanceType": "mq.m5.large"}
        """))
        assertEquals("arn:b", summary.brokerArn)
        assertEquals("b-1", summary.brokerId)
        assertEquals("n", summary.brokerName)
        assertEquals(BrokerState.RUNNING, summary.brokerState)
        // 1600000000 seconds is 2020-09-13T12:26:40Z, and the .5 fraction adds 500 milliseconds.
        assertEquals("2020-09-13T12:26:40.500Z", summary.created.toString())
        // A deploymentMode string the enum does not list maps to SDK_UNKNOWN instead of failing
        // the read.
        assertEquals(DeploymentMode.SDK_UNKNOWN, summary.deploymentMode)
        assertEquals(EngineType.RABBITMQ, summary.engineType)
        assertEquals("mq.m5.large", summary.hostInstanceType)
    }

    @Test
    fun configurationReadsLatestRevisionAndTagsWithoutNullEntries() {
        // created is given as a JSON string here, not a number, and must read the same; the
        // skipped array and the nested other object are unknown keys to pass over.
        val configuration = deserializeConfigurationDocument(json("""
            {"arn": "arn:c", "authenticationStrategy": "LDAP", "created": "1600000000", "skipped": [1, 2],
             "latestRevision": {"created": 1600000001, "description": "first", "revision": 1, "other": {}},
             "tags": {"env": "test", "gone": null, "team": "mq"}, "name": "conf"}
        """))
        assertEquals(AuthenticationStrategy.LDAP, configuration.authenticationStrategy)
        assertEquals("2020-09-13T12:26:40Z", configuration.created.toString())
        assertEquals("2020-09-13T12:26:41Z", configuration.latestRevision?.created.toString())
        assertEquals("first", configuration.latestRevision?.description)
        assertEquals(1, configuration.latestRevision?.revision)
        // The tag whose value is JSON null is dropped from the map rather than kept with a null
        // value.
        assertEquals(mapOf("env" to "test", "team" to "mq"), configuration.tags)
        assertEquals("conf", configuration.name)
    }

    @Test
    fun logsSummaryReadsPendingAndLeavesJsonNullUnset() = runBlocking {
        val logs = deserializeLogsSummaryDocument(json("""
            {"audit": null, "auditLogGroup": "a", "pending": {"audit": true, "general": false}, "general": true}
        """))
        // A key present with a JSON null value leaves its property null, as an absent key would.
        assertNull(logs.audit)
        assertEquals("a", logs.auditLogGroup)
        assertEquals(true, logs.general)
        assertEquals(true, logs.pending?.audit)
        assertEquals(false, logs.pending?.general)
    }

    @Test
    fun sanitizationWarningReadsItsThreeFields() = runBlocking {
        val warning = deserializeSanitizationWarningDocument(json("""
            {"attributeName": "href", "elementName": "plugin", "reason": "DISALLOWED_ATTRIBUTE_REMOVED"}
        """))
        assertEquals("href", warning.attributeName)
        assertEquals("plugin", warning.elementName)
        assertEquals("DISALLOWED_ATTRIBUTE_REMOVED", warning.reason)
    }
}
