/*
 * Holds two nullable flags, audit and general, as an immutable value. It is built by a nested
 * Builder and copied through a Builder seeded from an existing instance. Null, true and false are
 * three separate states in equality and hashing.
 */
package aws.sdk.kotlin.services.mq.model

/**
 * The logging settings pending to be deployed for a broker.
 */
public class PendingLogs private constructor(builder: Builder) {
    public val audit: Boolean? = builder.audit

    public val general: Boolean? = builder.general

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): PendingLogs = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("PendingLogs(")
        append("audit=$audit,")
        append("general=$general)")
    }

    /**
     * With audit = true and general = null, the hash is 31 * 1231 + 0 = 38161, since true hashes
     * to 1231 on the JVM.
     */
    override fun hashCode(): Int {
        var result = audit?.hashCode() ?: 0
        result = 31 * result + (general?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PendingLogs

        if (audit != other.audit) return false
        if (general != other.general) return false

        return true
    }

    /**
     * For example, copy { general = false } keeps audit as it was.
     */
    public fun copy(block: Builder.() -> Unit = {}): PendingLogs = Builder(this).apply(block).build()

    public class Builder {
        public var audit: Boolean? = null

        public var general: Boolean? = null

        public constructor()

        @PublishedApi
        internal constructor(x: PendingLogs) : this() {
            this.audit = x.audit
            this.general = x.general
        }

        @PublishedApi
        internal fun build(): PendingLogs = PendingLogs(this)
    }
}
