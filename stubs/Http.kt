// Stand-in for the smithy runtime's HTTP core types that the transforms call.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

public abstract class HttpBody {
    /** The whole content, or null where there is none. */
    internal abstract fun bytes(): ByteArray?

    public object Empty : HttpBody() {
        override fun bytes(): ByteArray? = null
    }
}

/** The body's bytes, or null for an empty body. */
public suspend fun HttpBody.readAll(): ByteArray? = bytes()?.takeIf { it.isNotEmpty() }

/**
 * Only PUT here; the runtime's HttpMethod also has GET and POST.
 */
public enum class HttpMethod { PUT }

public class HttpStatusCode(public val value: Int) {
    override fun toString(): String = value.toString()
}

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names compare without regard to case. */
public class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}
