package aws.sdk.kotlin.services.mq.model

/**
 * <p>The list of information about logs to be enabled for the specified broker.</p>
 */
class Logs private constructor(builder: Builder) {
    /**
     * Enables audit logging. Every user management action made using JMX or the ActiveMQ Web Console is logged.
     */
    val audit: Boolean? = builder.audit
    /**
     * Enables general logging.
     */
    val general: Boolean? = builder.general

    /**
     * With an empty block, both flags stay null.
     */
    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Logs(")
        append("audit=$audit,")
        append("general=$general)")
    }

    /**
     * Keep this in step with equals: a field added there must join this sum too.
     */
    override fun hashCode(): Int {
        var result = audit?.hashCode() ?: 0
        result = 31 * result + (general?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes means a Logs never equals an object of another type, even one
        // with the same fields.
        if (other == null || this::class != other::class) return false

        other as Logs

        if (audit != other.audit) return false
        if (general != other.general) return false

        return true
    }

    /**
     * An empty block yields an equal but separate instance.
     */
    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()
    class Builder {
        var audit: Boolean? = null
        var general: Boolean? = null

        constructor()
        @PublishedApi internal constructor(x: Logs) : this() {
            this.audit = x.audit
            this.general = x.general
        }

        @PublishedApi internal fun build(): Logs = Logs(this)
    }

}
