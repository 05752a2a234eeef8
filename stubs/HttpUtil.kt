// Stand-in for the smithy runtime's URL label encoding.
package aws.smithy.kotlin.runtime.http.util

private const val UNRESERVED = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~"

/** Percent-encodes every UTF-8 byte but the RFC 3986 unreserved characters: "b 1/x" gives "b%201%2Fx". */
public fun String.encodeLabel(): String = buildString {
    for (byte in this@encodeLabel.encodeToByteArray()) {
        val code = byte.toInt() and 0xff
        if (code < 0x80 && code.toChar() in UNRESERVED) append(code.toChar()) else append("%%%02X".format(code))
    }
}
