// Stand-in for the smithy runtime's per-call context; the transforms only pass it on.
package aws.smithy.kotlin.runtime.client

/**
 * Empty here; the runtime's context holds attributes.
 */
public class ExecutionContext
