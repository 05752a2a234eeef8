package aws.sdk.kotlin.services.mq.model

/**
 * How a broker authenticates its users.
 */
public enum class AuthenticationStrategy(public val value: String) {
    SIMPLE("SIMPLE"),
    LDAP("LDAP"),
    /**
     * Matching is exact and case-sensitive, so fromValue("ldap") returns this entry, not LDAP.
     */
    SDK_UNKNOWN("SDK_UNKNOWN");

    public companion object {
        /**
         * The entry whose wire value is [str], or SDK_UNKNOWN for a value this version does not know.
         */
        public fun fromValue(str: String): AuthenticationStrategy = entries.firstOrNull { it.value == str } ?: SDK_UNKNOWN
    }
}
