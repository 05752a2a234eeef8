/*
 * Checks value behaviour of MQ models that hold nested models: a copy with no changes is equal and
 * hashes the same, a copy that changes one nested field is unequal, and toString prints nested
 * models in their own Name(field=value) form. It also checks that the text of UpdateUserRequest
 * and LdapServerMetadataInput leaves out the passwords set on them.
 */
package aws.sdk.kotlin.services.mq.model

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class ModelValuesTest {
    @Test
    fun nestedValuesBuildCopyCompareAndPrint() {
        val summary = LogsSummary {
            audit = true
            pending { general = true }
        }
        val response = UpdateConfigurationResponse {
            id = "c-1"
            // latestRevision takes a block that builds a nested ConfigurationRevision, which
            // toString later shows with its unset created and description as null.
            latestRevision { revision = 2 }
            warnings = listOf(SanitizationWarning { reason = "DISALLOWED_ELEMENT_REMOVED" })
        }

        assertEquals(summary, summary.copy())
        assertEquals(summary.hashCode(), summary.copy().hashCode())
        assertNotEquals(summary, summary.copy { pending { general = false } })
        assertEquals(response, response.copy())
        assertEquals(response.hashCode(), response.copy().hashCode())
        assertNotEquals(response, response.copy { latestRevision { revision = 3 } })

        assertTrue("pending=PendingLogs(audit=null,general=true)" in summary.toString())
        assertTrue("latestRevision=ConfigurationRevision(created=null,description=null,revision=2)" in response.toString())
        assertTrue("reason=DISALLOWED_ELEMENT_REMOVED" in response.toString())
        assertFalse("secret" in UpdateUserRequest { password = "secret" }.toString())
        assertFalse("secret" in LdapServerMetadataInput { serviceAccountPassword = "secret" }.toString())
    }
}
