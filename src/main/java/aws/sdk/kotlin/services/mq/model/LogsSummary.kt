package aws.sdk.kotlin.services.mq.model

/**
 * <p>The list of information about logs currently enabled and pending to be deployed for the specified broker.</p>
 */
class LogsSummary private constructor(builder: Builder) {
    /**
     * Enables audit logging. User management action made using JMX or the ActiveMQ Web Console is logged.
     */
    val audit: Boolean? = builder.audit
    /**
     * The location of the CloudWatch Logs log group where audit logs are sent.
     */
    val auditLogGroup: String? = builder.auditLogGroup
    /**
     * Enables general logging via CloudWatch.
     */
    val general: Boolean? = builder.general
    /**
     * The location of the CloudWatch Logs log group where general logs are sent.
     */
    val generalLogGroup: String? = builder.generalLogGroup
    /**
     * The logging settings pending to be deployed for the broker.
     */
    val pending: PendingLogs? = builder.pending

    companion object {
        /**
         * With an empty block, every field, including pending, is null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LogsSummary(")
        append("audit=$audit,")
        append("auditLogGroup=$auditLogGroup,")
        append("general=$general,")
        append("generalLogGroup=$generalLogGroup,")
        append("pending=$pending)")
    }

    /**
     * The field order here fixes the hash value. A null pending adds 0, and a set one adds
     * PendingLogs.hashCode.
     */
    override fun hashCode(): Int {
        var result = audit?.hashCode() ?: 0
        result = 31 * result + (auditLogGroup?.hashCode() ?: 0)
        result = 31 * result + (general?.hashCode() ?: 0)
        result = 31 * result + (generalLogGroup?.hashCode() ?: 0)
        result = 31 * result + (pending?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LogsSummary

        if (audit != other.audit) return false
        if (auditLogGroup != other.auditLogGroup) return false
        if (general != other.general) return false
        if (generalLogGroup != other.generalLogGroup) return false
        // Nested pending settings compare through PendingLogs.equals, so two summaries match only
        // if that reports them equal.
        if (pending != other.pending) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()
    class Builder {
        var audit: Boolean? = null
        var auditLogGroup: String? = null
        var general: Boolean? = null
        var generalLogGroup: String? = null
        var pending: PendingLogs? = null

        constructor()
        // Copies every field, including the pending reference, so copy() starts from the current
        // values.
        @PublishedApi internal constructor(x: LogsSummary) : this() {
            this.audit = x.audit
            this.auditLogGroup = x.auditLogGroup
            this.general = x.general
            this.generalLogGroup = x.generalLogGroup
            this.pending = x.pending
        }

        @PublishedApi internal fun build(): LogsSummary = LogsSummary(this)
        // Assigns a freshly built PendingLogs, replacing any earlier pending value wholesale
        // rather than editing its fields.
        fun pending(block: PendingLogs.Builder.() -> Unit) { pending = PendingLogs(block) }
    }

}
