// Stand-in for the Parse Android SDK (com.parse), which no registry serves: see Parse.kt.
package com.parse

/** A failed Parse call: [code] is the server's error code, or one of the codes below. */
class ParseException(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause) {
    companion object {
        const val OTHER_CAUSE = -1
        const val CONNECTION_FAILED = 100
        const val OBJECT_NOT_FOUND = 101
    }
}
