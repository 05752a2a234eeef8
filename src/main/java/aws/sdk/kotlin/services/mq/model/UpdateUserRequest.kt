/*
 * Carries the input for updating a broker user as an immutable object whose five nullable fields
 * are captured from a Builder. Instances are created through the companion invoke or through copy.
 * equals and hashCode compare all five fields, password included. toString swaps the password for
 * a redaction marker, so the password value never appears in the string form.
 */
package aws.sdk.kotlin.services.mq.model

public class UpdateUserRequest private constructor(builder: Builder) {
    public val brokerId: String? = builder.brokerId

    public val consoleAccess: Boolean? = builder.consoleAccess

    public val groups: List<String>? = builder.groups

    public val password: String? = builder.password

    public val username: String? = builder.username

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateUserRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateUserRequest(")
        append("brokerId=$brokerId,")
        append("consoleAccess=$consoleAccess,")
        append("groups=$groups,")
        // The password is hidden only here; it still takes part in equals and hashCode.
        append("password=*** Sensitive Data Redacted ***,")
        append("username=$username)")
    }

    override fun hashCode(): Int {
        // A null field adds 0 to the hash, so a request with all fields null hashes to 0.
        var result = brokerId?.hashCode() ?: 0
        result = 31 * result + (consoleAccess?.hashCode() ?: 0)
        result = 31 * result + (groups?.hashCode() ?: 0)
        result = 31 * result + (password?.hashCode() ?: 0)
        result = 31 * result + (username?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal.
        if (other == null || this::class != other::class) return false

        other as UpdateUserRequest

        if (brokerId != other.brokerId) return false
        if (consoleAccess != other.consoleAccess) return false
        if (groups != other.groups) return false
        if (password != other.password) return false
        if (username != other.username) return false

        return true
    }

    /**
     * Keeps every field, including the password, unless the block overrides it, and the default
     * empty block gives an equal request.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateUserRequest = Builder(this).apply(block).build()

    public class Builder {
        public var brokerId: String? = null

        public var consoleAccess: Boolean? = null

        public var groups: List<String>? = null

        public var password: String? = null

        public var username: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateUserRequest) : this() {
            this.brokerId = x.brokerId
            this.consoleAccess = x.consoleAccess
            this.groups = x.groups
            this.password = x.password
            this.username = x.username
        }

        @PublishedApi
        internal fun build(): UpdateUserRequest = UpdateUserRequest(this)
    }
}
