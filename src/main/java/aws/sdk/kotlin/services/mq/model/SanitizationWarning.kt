/*
 * Reports one element or attribute touched by sanitizing, with its element name, attribute name
 * and a reason, as an immutable value built by a nested Builder. The companion invoke and copy
 * both go through the Builder. Equality and hashing use all three fields in order.
 */
package aws.sdk.kotlin.services.mq.model

/**
 * Tells of one element or attribute that was changed or removed when a configuration was sanitized.
 */
public class SanitizationWarning private constructor(builder: Builder) {
    public val attributeName: String? = builder.attributeName

    public val elementName: String? = builder.elementName

    /**
     * reason is a plain String, not an enum, so any value is stored unchanged, with no SDK_UNKNOWN
     * fallback.
     */
    public val reason: String? = builder.reason

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): SanitizationWarning = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SanitizationWarning(")
        append("attributeName=$attributeName,")
        append("elementName=$elementName,")
        append("reason=$reason)")
    }

    override fun hashCode(): Int {
        var result = attributeName?.hashCode() ?: 0
        result = 31 * result + (elementName?.hashCode() ?: 0)
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Warnings built separately from equal strings match; an object of a different class never
        // does.
        if (other == null || this::class != other::class) return false

        other as SanitizationWarning

        if (attributeName != other.attributeName) return false
        if (elementName != other.elementName) return false
        if (reason != other.reason) return false

        return true
    }

    /**
     * For example, copy { reason = null } clears only the reason.
     */
    public fun copy(block: Builder.() -> Unit = {}): SanitizationWarning = Builder(this).apply(block).build()

    public class Builder {
        public var attributeName: String? = null

        public var elementName: String? = null

        public var reason: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: SanitizationWarning) : this() {
            this.attributeName = x.attributeName
            this.elementName = x.elementName
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): SanitizationWarning = SanitizationWarning(this)
    }
}
