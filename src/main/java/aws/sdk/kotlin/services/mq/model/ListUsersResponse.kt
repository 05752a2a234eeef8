package aws.sdk.kotlin.services.mq.model

/**
 * <p>Returns a list of all ActiveMQ users.</p>
 */
class ListUsersResponse private constructor(builder: Builder) {
    /**
     * Required unique ID that AWS assigns to the broker.
     */
    val brokerId: String? = builder.brokerId
    /**
     * The maximum number of ActiveMQ users that can be returned per page.
     */
    val maxResults: Int? = builder.maxResults
    /**
     * The token to provide to return the next page of results.
     */
    val nextToken: String? = builder.nextToken
    /**
     * The details of each ActiveMQ user.
     */
    val users: List<UserSummary>? = builder.users

    companion object {
        /**
         * Allows ListUsersResponse { ... } construction; any field the block leaves unset stays
         * null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ListUsersResponse(")
        append("brokerId=$brokerId,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("users=$users)")
    }

    /**
     * Must combine the same fields that equals compares, so equal responses hash alike. A null
     * field adds 0, and maxResults adds its Int value directly.
     */
    override fun hashCode(): Int {
        var result = brokerId?.hashCode() ?: 0
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListUsersResponse

        if (brokerId != other.brokerId) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (users != other.users) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}) = Builder(this).apply(block).build()
    class Builder {
        var brokerId: String? = null
        var maxResults: Int? = null
        var nextToken: String? = null
        var users: List<UserSummary>? = null

        constructor()
        @PublishedApi internal constructor(x: ListUsersResponse) : this() {
            this.brokerId = x.brokerId
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            // The list reference is shared with the source, not duplicated.
            this.users = x.users
        }

        @PublishedApi internal fun build(): ListUsersResponse = ListUsersResponse(this)
    }

}
