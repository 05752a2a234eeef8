// Stand-in for the SDK runtime's service exception base class, which this project imports but does not hold.
package aws.sdk.kotlin.runtime

public open class AwsServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
    public constructor(cause: Throwable?) : super(cause)
}
