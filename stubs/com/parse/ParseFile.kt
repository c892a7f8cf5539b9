// Stand-in for the Parse Android SDK (com.parse), which no registry serves: see Parse.kt.
package com.parse

/** A file stored on the server, as a field of an object names it. */
class ParseFile internal constructor(val url: String?)
