/*
 * Carries the LDAP settings for a broker as an immutable value built through a nested Builder: the
 * host list, role and user search settings, and a service account. The companion invoke fills a
 * fresh Builder, and copy seeds one from an existing instance. Both end in build, which hands the
 * Builder to the private constructor that reads each field once. toString prints every field
 * except serviceAccountPassword, which it replaces with a fixed redaction text. equals, hashCode
 * and copy still use the real password. The hosts list is held by reference.
 */
package aws.sdk.kotlin.services.mq.model

/**
 * The LDAP server settings of a broker that authenticates through LDAP.
 */
public class LdapServerMetadataInput private constructor(builder: Builder) {
    /**
     * The list is stored as given. List equality depends on order, so the same hosts in a
     * different order compare unequal.
     */
    public val hosts: List<String>? = builder.hosts

    public val roleBase: String? = builder.roleBase

    public val roleName: String? = builder.roleName

    public val roleSearchMatching: String? = builder.roleSearchMatching

    /**
     * Null, true and false are three distinct states for equality and hashing.
     */
    public val roleSearchSubtree: Boolean? = builder.roleSearchSubtree

    /**
     * The password is kept in plain form; only toString hides it.
     */
    public val serviceAccountPassword: String? = builder.serviceAccountPassword

    public val serviceAccountUsername: String? = builder.serviceAccountUsername

    public val userBase: String? = builder.userBase

    public val userRoleName: String? = builder.userRoleName

    public val userSearchMatching: String? = builder.userSearchMatching

    public val userSearchSubtree: Boolean? = builder.userSearchSubtree

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): LdapServerMetadataInput = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LdapServerMetadataInput(")
        append("hosts=$hosts,")
        append("roleBase=$roleBase,")
        append("roleName=$roleName,")
        append("roleSearchMatching=$roleSearchMatching,")
        append("roleSearchSubtree=$roleSearchSubtree,")
        // The password never reaches the text form. UpdateBrokerRequest prints this object through
        // this method, so the password stays hidden there too.
        append("serviceAccountPassword=*** Sensitive Data Redacted ***,")
        append("serviceAccountUsername=$serviceAccountUsername,")
        append("userBase=$userBase,")
        append("userRoleName=$userRoleName,")
        append("userSearchMatching=$userSearchMatching,")
        append("userSearchSubtree=$userSearchSubtree)")
    }

    override fun hashCode(): Int {
        var result = hosts?.hashCode() ?: 0
        result = 31 * result + (roleBase?.hashCode() ?: 0)
        result = 31 * result + (roleName?.hashCode() ?: 0)
        result = 31 * result + (roleSearchMatching?.hashCode() ?: 0)
        result = 31 * result + (roleSearchSubtree?.hashCode() ?: 0)
        // Two objects that differ only in password hash and compare differently, even though their
        // toString output is identical.
        result = 31 * result + (serviceAccountPassword?.hashCode() ?: 0)
        result = 31 * result + (serviceAccountUsername?.hashCode() ?: 0)
        result = 31 * result + (userBase?.hashCode() ?: 0)
        result = 31 * result + (userRoleName?.hashCode() ?: 0)
        result = 31 * result + (userSearchMatching?.hashCode() ?: 0)
        result = 31 * result + (userSearchSubtree?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LdapServerMetadataInput

        if (hosts != other.hosts) return false
        if (roleBase != other.roleBase) return false
        if (roleName != other.roleName) return false
        if (roleSearchMatching != other.roleSearchMatching) return false
        if (roleSearchSubtree != other.roleSearchSubtree) return false
        if (serviceAccountPassword != other.serviceAccountPassword) return false
        if (serviceAccountUsername != other.serviceAccountUsername) return false
        if (userBase != other.userBase) return false
        if (userRoleName != other.userRoleName) return false
        if (userSearchMatching != other.userSearchMatching) return false
        if (userSearchSubtree != other.userSearchSubtree) return false

        return true
    }

    /**
     * The copy keeps the password unless the block sets it.
     */
    public fun copy(block: Builder.() -> Unit = {}): LdapServerMetadataInput = Builder(this).apply(block).build()

    public class Builder {
        public var hosts: List<String>? = null

        public var roleBase: String? = null

        public var roleName: String? = null

        public var roleSearchMatching: String? = null

        public var roleSearchSubtree: Boolean? = null

        public var serviceAccountPassword: String? = null

        public var serviceAccountUsername: String? = null

        public var userBase: String? = null

        public var userRoleName: String? = null

        public var userSearchMatching: String? = null

        public var userSearchSubtree: Boolean? = null

        public constructor()

        @PublishedApi
        internal constructor(x: LdapServerMetadataInput) : this() {
            this.hosts = x.hosts
            this.roleBase = x.roleBase
            this.roleName = x.roleName
            this.roleSearchMatching = x.roleSearchMatching
            this.roleSearchSubtree = x.roleSearchSubtree
            this.serviceAccountPassword = x.serviceAccountPassword
            this.serviceAccountUsername = x.serviceAccountUsername
            this.userBase = x.userBase
            this.userRoleName = x.userRoleName
            this.userSearchMatching = x.userSearchMatching
            this.userSearchSubtree = x.userSearchSubtree
        }

        @PublishedApi
        internal fun build(): LdapServerMetadataInput = LdapServerMetadataInput(this)
    }
}
