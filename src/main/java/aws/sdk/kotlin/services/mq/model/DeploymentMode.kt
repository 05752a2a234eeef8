package aws.sdk.kotlin.services.mq.model

/**
 * How a broker's instances are deployed.
 */
public enum class DeploymentMode(public val value: String) {
    SINGLE_INSTANCE("SINGLE_INSTANCE"),
    ACTIVE_STANDBY_MULTI_AZ("ACTIVE_STANDBY_MULTI_AZ"),
    CLUSTER_MULTI_AZ("CLUSTER_MULTI_AZ"),
    /**
     * Any mode string not listed above lands here, since matching in fromValue is exact and
     * case-sensitive.
     */
    SDK_UNKNOWN("SDK_UNKNOWN");

    public companion object {
        /**
         * The entry whose wire value is [str], or SDK_UNKNOWN for a value this version does not know.
         */
        public fun fromValue(str: String): DeploymentMode = entries.firstOrNull { it.value == str } ?: SDK_UNKNOWN
    }
}
