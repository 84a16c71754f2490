/*
 * Shared media type for JSON request bodies, parsed once.
 */
package common.net

import okhttp3.MediaType

object HttpConfig {
    @JvmField
    val jsonMediaType: MediaType? = MediaType.parse("application/json; charset=utf-8")
}
