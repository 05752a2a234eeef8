package aws.sdk.kotlin.services.mq.model

/**
 * The state of a broker.
 */
public enum class BrokerState(public val value: String) {
    CREATION_IN_PROGRESS("CREATION_IN_PROGRESS"),
    CREATION_FAILED("CREATION_FAILED"),
    DELETION_IN_PROGRESS("DELETION_IN_PROGRESS"),
    RUNNING("RUNNING"),
    REBOOT_IN_PROGRESS("REBOOT_IN_PROGRESS"),
    /**
     * Any state string not listed above lands here, including a differently cased one such as
     * "running".
     */
    SDK_UNKNOWN("SDK_UNKNOWN");

    public companion object {
        /**
         * The entry whose wire value is [str], or SDK_UNKNOWN for a value this version does not know.
         */
        public fun fromValue(str: String): BrokerState = entries.firstOrNull { it.value == str } ?: SDK_UNKNOWN
    }
}
