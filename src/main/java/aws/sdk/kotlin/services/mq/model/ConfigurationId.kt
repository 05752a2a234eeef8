/*
 * Pairs a configuration id with a revision number as an immutable value. It is built through a
 * nested Builder and copied by seeding a Builder from an existing instance. equals and hashCode
 * use both fields and treat null as a value of its own.
 */
package aws.sdk.kotlin.services.mq.model

/**
 * Names a configuration and one of its revisions.
 */
public class ConfigurationId private constructor(builder: Builder) {
    public val id: String? = builder.id

    public val revision: Int? = builder.revision

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): ConfigurationId = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ConfigurationId(")
        append("id=$id,")
        append("revision=$revision)")
    }

    /**
     * With id null and revision 2, the hash is 31 * 0 + 2 = 2, since an Int hashes to itself.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (revision?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ConfigurationId

        if (id != other.id) return false
        if (revision != other.revision) return false

        return true
    }

    /**
     * For example, copy { revision = 3 } keeps the id and replaces only the revision.
     */
    public fun copy(block: Builder.() -> Unit = {}): ConfigurationId = Builder(this).apply(block).build()

    public class Builder {
        public var id: String? = null

        public var revision: Int? = null

        public constructor()

        @PublishedApi
        internal constructor(x: ConfigurationId) : this() {
            this.id = x.id
            this.revision = x.revision
        }

        @PublishedApi
        internal fun build(): ConfigurationId = ConfigurationId(this)
    }
}
