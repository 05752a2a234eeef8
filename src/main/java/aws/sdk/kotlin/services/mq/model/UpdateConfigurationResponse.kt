/*
 * Holds the result of an update-configuration call as an immutable object whose six nullable
 * fields are read once from a mutable Builder in the private constructor. Callers create instances
 * only through the companion invoke, which runs a block on a fresh Builder and then builds it, or
 * through copy, which first seeds a Builder from an existing instance. equals, hashCode and
 * toString all cover the same six fields in the same order. Two responses are therefore equal
 * exactly when every field matches, with null matching null.
 */
package aws.sdk.kotlin.services.mq.model

public class UpdateConfigurationResponse private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public val created: aws.smithy.kotlin.runtime.time.Instant? = builder.created

    public val id: String? = builder.id

    public val latestRevision: aws.sdk.kotlin.services.mq.model.ConfigurationRevision? = builder.latestRevision

    public val name: String? = builder.name

    public val warnings: List<SanitizationWarning>? = builder.warnings

    public companion object {
        /**
         * Every Builder field starts as null, so any property the block leaves unset is null in
         * the result.
         */
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateConfigurationResponse(")
        append("arn=$arn,")
        append("created=$created,")
        append("id=$id,")
        append("latestRevision=$latestRevision,")
        append("name=$name,")
        append("warnings=$warnings)")
    }

    override fun hashCode(): Int {
        // Folds the fields with the usual multiply-by-31 step, and a null field adds 0; for
        // example, a response with every field null hashes to 0.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (latestRevision?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (warnings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The check compares exact runtime classes, so only another UpdateConfigurationResponse
        // can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateConfigurationResponse

        if (arn != other.arn) return false
        if (created != other.created) return false
        if (id != other.id) return false
        if (latestRevision != other.latestRevision) return false
        if (name != other.name) return false
        if (warnings != other.warnings) return false

        return true
    }

    /**
     * The Builder starts from this instance's values, so the block only needs to set the fields
     * that change, and the default empty block yields an equal object. The warnings list is passed
     * along by reference, not duplicated.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateConfigurationResponse = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null

        public var created: aws.smithy.kotlin.runtime.time.Instant? = null

        public var id: String? = null

        public var latestRevision: aws.sdk.kotlin.services.mq.model.ConfigurationRevision? = null

        public var name: String? = null

        public var warnings: List<SanitizationWarning>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateConfigurationResponse) : this() {
            this.arn = x.arn
            this.created = x.created
            this.id = x.id
            this.latestRevision = x.latestRevision
            this.name = x.name
            this.warnings = x.warnings
        }

        // Builds a ConfigurationRevision through its companion invoke with the given block and
        // replaces any latestRevision set earlier.
        public inline fun latestRevision(block: aws.sdk.kotlin.services.mq.model.ConfigurationRevision.Builder.() -> Unit) {
            this.latestRevision = aws.sdk.kotlin.services.mq.model.ConfigurationRevision.invoke(block)
        }

        @PublishedApi
        internal fun build(): UpdateConfigurationResponse = UpdateConfigurationResponse(this)
    }
}
