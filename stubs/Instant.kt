// Stand-in for the smithy runtime's Instant: a wrapper over java.time.Instant with the members the project calls.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

public data class Instant(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        /** Parses decimal epoch seconds, keeping the fraction: "1600000000.5" is half a second past 1600000000. */
        public fun fromEpochSeconds(str: String): Instant {
            val decimal = BigDecimal(str)
            val seconds = decimal.setScale(0, RoundingMode.FLOOR)
            val nanos = decimal.subtract(seconds).movePointRight(9).toLong()
            return Instant(java.time.Instant.ofEpochSecond(seconds.longValueExact(), nanos))
        }
    }
}
