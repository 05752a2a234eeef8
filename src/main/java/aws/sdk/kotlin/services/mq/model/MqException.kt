package aws.sdk.kotlin.services.mq.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * Base exception type for all errors thrown by aws.sdk.kotlin.services.mq.
 */
open class MqException : AwsServiceException {
    /**
     * Carries no message or cause; the superclass no-argument constructor runs implicitly.
     */
    constructor()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
}
