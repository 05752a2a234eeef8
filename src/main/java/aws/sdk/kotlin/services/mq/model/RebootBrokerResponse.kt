/*
 * Models a reply with no fields, so every instance equals every other and prints as
 * RebootBrokerResponse().
 */
package aws.sdk.kotlin.services.mq.model

public class RebootBrokerResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): RebootBrokerResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RebootBrokerResponse(")
        append(")")
    }

    /**
     * Hashing the class itself gives every instance the same hash. This matches equals, which
     * returns true for any two instances.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RebootBrokerResponse

        return true
    }

    public class Builder {
        public constructor()

        @PublishedApi
        internal constructor(x: RebootBrokerResponse) : this() {
        }

        @PublishedApi
        internal fun build(): RebootBrokerResponse = RebootBrokerResponse(this)
    }
}
