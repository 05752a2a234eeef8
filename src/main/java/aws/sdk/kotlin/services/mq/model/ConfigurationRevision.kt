/*
 * Describes one revision of a configuration, with its creation time, description and revision
 * number, as an immutable value made by a nested Builder. The companion invoke builds from a
 * block. copy rebuilds from an existing instance and then applies its block. Equality and hashing
 * take all three fields in order.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * One revision of a configuration.
 */
public class ConfigurationRevision private constructor(builder: Builder) {
    /**
     * This field is compared by Instant's own equality.
     */
    public val created: Instant? = builder.created

    public val description: String? = builder.description

    public val revision: Int? = builder.revision

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConfigurationRevision = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigurationRevision(")
        append("created=$created,")
        append("description=$description,")
        append("revision=$revision)")
    }

    /**
     * With only revision = 1 set, the hash runs 0, then 31 * 0 + 0 = 0, then 31 * 0 + 1 = 1.
     */
    override fun hashCode(): Int {
        var result = created?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (revision?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two revisions built separately with the same three values are equal; an object of
        // another class never matches.
        if (other == null || this::class != other::class) return false

        other as ConfigurationRevision

        if (created != other.created) return false
        if (description != other.description) return false
        if (revision != other.revision) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): ConfigurationRevision = Builder(this).apply(block).build()

    public class Builder {
        public var created: Instant? = null

        public var description: String? = null

        public var revision: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ConfigurationRevision) : this() {
            this.created = x.created
            this.description = x.description
            this.revision = x.revision
        }

        @PublishedApi
        internal fun build(): ConfigurationRevision = ConfigurationRevision(this)
    }
}
