/*
 * Holds a configuration record as an immutable value built through a nested Builder, including a
 * nested ConfigurationRevision for its latest revision and a tags map. Configuration { ... } fills
 * a new Builder and builds it. copy seeds a Builder from an existing instance before applying the
 * block. The constructor reads each builder field once; the tags map and nested revision are held
 * by reference, not copied. equals, hashCode and toString walk the ten fields in declaration order
 * and rely on the nested revision's and the map's own equality and hashing.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * A broker configuration with its latest revision and tags.
 */
public class Configuration private constructor(builder: Builder) {
    public val arn: String? = builder.arn

    public val authenticationStrategy: AuthenticationStrategy? = builder.authenticationStrategy

    public val created: Instant? = builder.created

    public val description: String? = builder.description

    public val engineType: EngineType? = builder.engineType

    public val engineVersion: String? = builder.engineVersion

    public val id: String? = builder.id

    public val latestRevision: ConfigurationRevision? = builder.latestRevision

    public val name: String? = builder.name

    /**
     * The map is held by reference, so the built object sees any later change to a mutable map
     * that was passed in.
     */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): Configuration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Configuration(")
        append("arn=$arn,")
        append("authenticationStrategy=$authenticationStrategy,")
        append("created=$created,")
        append("description=$description,")
        append("engineType=$engineType,")
        append("engineVersion=$engineVersion,")
        append("id=$id,")
        append("latestRevision=$latestRevision,")
        append("name=$name,")
        append("tags=$tags)")
    }

    /**
     * latestRevision contributes ConfigurationRevision.hashCode, and tags contributes the map's
     * hashCode, which depends on the entries and not on their order.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (authenticationStrategy?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (engineType?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (latestRevision?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Configuration

        if (arn != other.arn) return false
        if (authenticationStrategy != other.authenticationStrategy) return false
        if (created != other.created) return false
        if (description != other.description) return false
        if (engineType != other.engineType) return false
        if (engineVersion != other.engineVersion) return false
        if (id != other.id) return false
        // Nested revisions are compared field by field through ConfigurationRevision.equals.
        if (latestRevision != other.latestRevision) return false
        if (name != other.name) return false
        // Map equality ignores entry order, so two tag maps with the same pairs match.
        if (tags != other.tags) return false

        return true
    }

    /**
     * For example, copy { tags = null } drops the tags and keeps the other nine fields.
     */
    public fun copy(block: Builder.() -> Unit = {}): Configuration = Builder(this).apply(block).build()

    public class Builder {
        public var arn: String? = null

        public var authenticationStrategy: AuthenticationStrategy? = null

        public var created: Instant? = null

        public var description: String? = null

        public var engineType: EngineType? = null

        public var engineVersion: String? = null

        public var id: String? = null

        public var latestRevision: ConfigurationRevision? = null

        public var name: String? = null

        public var tags: Map<String, String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: Configuration) : this() {
            this.arn = x.arn
            this.authenticationStrategy = x.authenticationStrategy
            this.created = x.created
            this.description = x.description
            this.engineType = x.engineType
            this.engineVersion = x.engineVersion
            this.id = x.id
            this.latestRevision = x.latestRevision
            this.name = x.name
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): Configuration = Configuration(this)
    }
}
