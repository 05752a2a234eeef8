/*
 * Holds one broker's summary as an immutable value built through a nested Builder. Callers write
 * BrokerSummary { ... }, which fills a fresh Builder and calls build. The private constructor
 * reads each builder field once, so later builder changes do not reach the built object. copy
 * starts a Builder from an existing instance, applies the block and builds again. Equality,
 * hashing and toString cover all eight fields in the same order and treat null as a value of its
 * own.
 */
package aws.sdk.kotlin.services.mq.model

import aws.smithy.kotlin.runtime.time.Instant

/**
 * The summary of one broker.
 */
public class BrokerSummary private constructor(builder: Builder) {
    public val brokerArn: String? = builder.brokerArn

    public val brokerId: String? = builder.brokerId

    public val brokerName: String? = builder.brokerName

    public val brokerState: BrokerState? = builder.brokerState

    public val created: Instant? = builder.created

    public val deploymentMode: DeploymentMode? = builder.deploymentMode

    public val engineType: EngineType? = builder.engineType

    public val hostInstanceType: String? = builder.hostInstanceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> Unit): BrokerSummary = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("BrokerSummary(")
        append("brokerArn=$brokerArn,")
        append("brokerId=$brokerId,")
        append("brokerName=$brokerName,")
        append("brokerState=$brokerState,")
        append("created=$created,")
        append("deploymentMode=$deploymentMode,")
        append("engineType=$engineType,")
        append("hostInstanceType=$hostInstanceType)")
    }

    /**
     * Each step multiplies by 31 and adds the next field's hash, with 0 for null; when every field
     * is null the result is 0.
     */
    override fun hashCode(): Int {
        var result = brokerArn?.hashCode() ?: 0
        result = 31 * result + (brokerId?.hashCode() ?: 0)
        result = 31 * result + (brokerName?.hashCode() ?: 0)
        result = 31 * result + (brokerState?.hashCode() ?: 0)
        result = 31 * result + (created?.hashCode() ?: 0)
        result = 31 * result + (deploymentMode?.hashCode() ?: 0)
        result = 31 * result + (engineType?.hashCode() ?: 0)
        result = 31 * result + (hostInstanceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the exact same class matches, not any value that merely has this type.
        if (other == null || this::class != other::class) return false

        other as BrokerSummary

        if (brokerArn != other.brokerArn) return false
        if (brokerId != other.brokerId) return false
        if (brokerName != other.brokerName) return false
        if (brokerState != other.brokerState) return false
        if (created != other.created) return false
        if (deploymentMode != other.deploymentMode) return false
        if (engineType != other.engineType) return false
        if (hostInstanceType != other.hostInstanceType) return false

        return true
    }

    /**
     * Fields carry over by reference, so the copy shares the original's Instant and strings. A
     * block such as { brokerName = "x" } changes only that field.
     */
    public fun copy(block: Builder.() -> Unit = {}): BrokerSummary = Builder(this).apply(block).build()

    public class Builder {
        public var brokerArn: String? = null

        public var brokerId: String? = null

        public var brokerName: String? = null

        public var brokerState: BrokerState? = null

        public var created: Instant? = null

        public var deploymentMode: DeploymentMode? = null

        public var engineType: EngineType? = null

        public var hostInstanceType: String? = null

        public constructor()

        @PublishedApi
        internal constructor(x: BrokerSummary) : this() {
            this.brokerArn = x.brokerArn
            this.brokerId = x.brokerId
            this.brokerName = x.brokerName
            this.brokerState = x.brokerState
            this.created = x.created
            this.deploymentMode = x.deploymentMode
            this.engineType = x.engineType
            this.hostInstanceType = x.hostInstanceType
        }

        @PublishedApi
        internal fun build(): BrokerSummary = BrokerSummary(this)
    }
}
