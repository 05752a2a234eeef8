package aws.sdk.kotlin.services.mq.model

/**
 * The broker engine.
 */
public enum class EngineType(public val value: String) {
    ACTIVEMQ("ACTIVEMQ"),
    RABBITMQ("RABBITMQ"),
    /**
     * Any engine string not listed above, or differently cased, lands here.
     */
    SDK_UNKNOWN("SDK_UNKNOWN");

    public companion object {
        /**
         * The entry whose wire value is [str], or SDK_UNKNOWN for a value this version does not know.
         */
        public fun fromValue(str: String): EngineType = entries.firstOrNull { it.value == str } ?: SDK_UNKNOWN
    }
}
