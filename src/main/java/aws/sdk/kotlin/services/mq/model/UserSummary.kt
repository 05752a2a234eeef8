/*
 * Holds one optional username as an immutable value made only through Builder: invoke applies a
 * block to a fresh Builder, and copy starts from this instance's value so untouched fields carry
 * over. Equality, hash and text form all rest on username alone.
 */
package aws.sdk.kotlin.services.mq.model

/**
 * One broker user in a list of users.
 */
public class UserSummary private constructor(builder: Builder) {
    public val username: String? = builder.username

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UserSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UserSummary(")
        append("username=$username)")
    }

    override fun hashCode(): Int = username?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UserSummary

        if (username != other.username) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): UserSummary = Builder(this).apply(block).build()

    public class Builder {
        public var username: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UserSummary) : this() {
            this.username = x.username
        }

        // @PublishedApi lets the public inline invoke, whose body is copied into callers outside
        // this module, call this internal function.
        @PublishedApi
        internal fun build(): UserSummary = UserSummary(this)
    }
}
