/*
 * Holds a weekly start as three optional parts, a DayOfWeek and two strings for time of day and
 * time zone, fixed once built. invoke runs a block on a fresh Builder, and copy seeds the Builder
 * with this instance's parts so only what the block sets changes. Equality, hash and toString
 * cover the same three parts in the same order.
 */
package aws.sdk.kotlin.services.mq.model

/**
 * The weekly start of a maintenance window.
 */
public class WeeklyStartTime private constructor(builder: Builder) {
    public val dayOfWeek: DayOfWeek? = builder.dayOfWeek

    public val timeOfDay: String? = builder.timeOfDay

    public val timeZone: String? = builder.timeZone

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): WeeklyStartTime = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("WeeklyStartTime(")
        append("dayOfWeek=$dayOfWeek,")
        append("timeOfDay=$timeOfDay,")
        append("timeZone=$timeZone)")
    }

    override fun hashCode(): Int {
        // Folds the parts with factor 31, a null part counting as 0: with only dayOfWeek set the
        // result is its hash times 961, and with only timeZone set it is just that string's hash.
        var result = dayOfWeek?.hashCode() ?: 0
        result = 31 * result + (timeOfDay?.hashCode() ?: 0)
        result = 31 * result + (timeZone?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as WeeklyStartTime

        if (dayOfWeek != other.dayOfWeek) return false
        if (timeOfDay != other.timeOfDay) return false
        if (timeZone != other.timeZone) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): WeeklyStartTime = Builder(this).apply(block).build()

    public class Builder {
        public var dayOfWeek: DayOfWeek? = null

        public var timeOfDay: String? = null

        public var timeZone: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: WeeklyStartTime) : this() {
            this.dayOfWeek = x.dayOfWeek
            this.timeOfDay = x.timeOfDay
            this.timeZone = x.timeZone
        }

        @PublishedApi
        internal fun build(): WeeklyStartTime = WeeklyStartTime(this)
    }
}
