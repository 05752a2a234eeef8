/*
 * Gathers the changes for one broker update as an immutable value. brokerId picks the broker, and
 * the other nine fields are optional settings that stay null unless the builder sets them.
 * UpdateBrokerRequest { ... } fills a fresh Builder and calls build, whose private constructor
 * reads each field once. copy seeds a Builder from an existing request, so a block can change some
 * fields and keep the rest. Nested values are held by reference and take part in equality, hashing
 * and toString through their own methods, so toString inherits the password redaction of
 * LdapServerMetadataInput.
 */
package aws.sdk.kotlin.services.mq.model

/**
 * The settings to change on a broker; brokerId names the broker and goes in the request path.
 */
public class UpdateBrokerRequest private constructor(builder: Builder) {
    public val authenticationStrategy: AuthenticationStrategy? = builder.authenticationStrategy

    public val autoMinorVersionUpgrade: Boolean? = builder.autoMinorVersionUpgrade

    /**
     * This field is nullable like every other field, and build accepts a request without it.
     */
    public val brokerId: String? = builder.brokerId

    public val configuration: ConfigurationId? = builder.configuration

    public val engineVersion: String? = builder.engineVersion

    public val hostInstanceType: String? = builder.hostInstanceType

    public val ldapServerMetadata: LdapServerMetadataInput? = builder.ldapServerMetadata

    public val logs: Logs? = builder.logs

    public val maintenanceWindowStartTime: WeeklyStartTime? = builder.maintenanceWindowStartTime

    /**
     * The list is kept as given. Equality is order-sensitive, so ["sg-1", "sg-2"] and ["sg-2",
     * "sg-1"] differ.
     */
    public val securityGroups: List<String>? = builder.securityGroups

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): UpdateBrokerRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateBrokerRequest(")
        append("authenticationStrategy=$authenticationStrategy,")
        append("autoMinorVersionUpgrade=$autoMinorVersionUpgrade,")
        append("brokerId=$brokerId,")
        append("configuration=$configuration,")
        append("engineVersion=$engineVersion,")
        append("hostInstanceType=$hostInstanceType,")
        // This prints the nested object's own toString, which hides the service account password.
        append("ldapServerMetadata=$ldapServerMetadata,")
        append("logs=$logs,")
        append("maintenanceWindowStartTime=$maintenanceWindowStartTime,")
        append("securityGroups=$securityGroups)")
    }

    /**
     * Fields feed the 31-based hash in declaration order. With only autoMinorVersionUpgrade =
     * true, the result is 31 * 0 + 1231 = 1231 after the second field. Each of the eight later
     * null fields then multiplies by 31, and the value wraps on Int overflow.
     */
    override fun hashCode(): Int {
        var result = authenticationStrategy?.hashCode() ?: 0
        result = 31 * result + (autoMinorVersionUpgrade?.hashCode() ?: 0)
        result = 31 * result + (brokerId?.hashCode() ?: 0)
        result = 31 * result + (configuration?.hashCode() ?: 0)
        result = 31 * result + (engineVersion?.hashCode() ?: 0)
        result = 31 * result + (hostInstanceType?.hashCode() ?: 0)
        result = 31 * result + (ldapServerMetadata?.hashCode() ?: 0)
        result = 31 * result + (logs?.hashCode() ?: 0)
        result = 31 * result + (maintenanceWindowStartTime?.hashCode() ?: 0)
        result = 31 * result + (securityGroups?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateBrokerRequest

        if (authenticationStrategy != other.authenticationStrategy) return false
        if (autoMinorVersionUpgrade != other.autoMinorVersionUpgrade) return false
        if (brokerId != other.brokerId) return false
        if (configuration != other.configuration) return false
        if (engineVersion != other.engineVersion) return false
        if (hostInstanceType != other.hostInstanceType) return false
        if (ldapServerMetadata != other.ldapServerMetadata) return false
        if (logs != other.logs) return false
        if (maintenanceWindowStartTime != other.maintenanceWindowStartTime) return false
        if (securityGroups != other.securityGroups) return false

        return true
    }

    /**
     * For example, copy { securityGroups = listOf("sg-2") } replaces only that list. The other
     * nine fields, including the nested LDAP settings, are shared with the original.
     */
    public fun copy(block: Builder.() -> Unit = {}): UpdateBrokerRequest = Builder(this).apply(block).build()

    public class Builder {
        public var authenticationStrategy: AuthenticationStrategy? = null

        public var autoMinorVersionUpgrade: Boolean? = null

        public var brokerId: String? = null

        public var configuration: ConfigurationId? = null

        public var engineVersion: String? = null

        public var hostInstanceType: String? = null

        public var ldapServerMetadata: LdapServerMetadataInput? = null

        public var logs: Logs? = null

        public var maintenanceWindowStartTime: WeeklyStartTime? = null

        public var securityGroups: List<String>? = null

        public constructor()

        @PublishedApi
        internal constructor(x: UpdateBrokerRequest) : this() {
            this.authenticationStrategy = x.authenticationStrategy
            this.autoMinorVersionUpgrade = x.autoMinorVersionUpgrade
            this.brokerId = x.brokerId
            this.configuration = x.configuration
            this.engineVersion = x.engineVersion
            this.hostInstanceType = x.hostInstanceType
            this.ldapServerMetadata = x.ldapServerMetadata
            this.logs = x.logs
            this.maintenanceWindowStartTime = x.maintenanceWindowStartTime
            this.securityGroups = x.securityGroups
        }

        @PublishedApi
        internal fun build(): UpdateBrokerRequest = UpdateBrokerRequest(this)
    }
}
