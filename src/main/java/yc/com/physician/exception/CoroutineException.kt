/*
 * Throwable that carries a numeric code along with its message.
 */
package yc.com.physician.exception

class CoroutineException (
    val code: Int,
    override val message: String?
):Throwable(message)
