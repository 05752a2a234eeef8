package aws.sdk.kotlin.services.mq.model

/**
 * The resource the request named does not exist.
 */
public class NotFoundException private constructor(builder: Builder) : MqException(builder.message) {
    /**
     * The request attribute that names the missing resource.
     */
    public val errorAttribute: String? = builder.errorAttribute

    /**
     * This builder has no copy, equals or invoke. The message is passed to MqException's
     * constructor and read from there.
     */
    public class Builder {
        public var errorAttribute: String? = null

        public var message: String? = null

        @PublishedApi
        internal fun build(): NotFoundException = NotFoundException(this)
    }
}
