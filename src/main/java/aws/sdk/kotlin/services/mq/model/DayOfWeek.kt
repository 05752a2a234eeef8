package aws.sdk.kotlin.services.mq.model

/**
 * A day of the week.
 */
public enum class DayOfWeek(public val value: String) {
    MONDAY("MONDAY"),
    TUESDAY("TUESDAY"),
    WEDNESDAY("WEDNESDAY"),
    THURSDAY("THURSDAY"),
    FRIDAY("FRIDAY"),
    SATURDAY("SATURDAY"),
    SUNDAY("SUNDAY"),
    /**
     * Any day string not listed above lands here, including a lower-case one such as "monday".
     */
    SDK_UNKNOWN("SDK_UNKNOWN");

    public companion object {
        /**
         * The entry whose wire value is [str], or SDK_UNKNOWN for a value this version does not know.
         */
        public fun fromValue(str: String): DayOfWeek = entries.firstOrNull { it.value == str } ?: SDK_UNKNOWN
    }
}
