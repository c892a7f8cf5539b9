// Stand-in for the Parse Android SDK (com.parse), which no registry serves: see Parse.kt.
// The callbacks of the *InBackground calls; each is called on the main thread.
package com.parse

fun interface GetCallback<in T : ParseObject?> {
    fun done(result: T?, e: ParseException?)
}

fun interface LogInCallback {
    fun done(user: ParseUser?, e: ParseException?)
}

fun interface SignUpCallback {
    fun done(e: ParseException?)
}

fun interface SaveCallback {
    fun done(e: ParseException?)
}

fun interface DeleteCallback {
    fun done(e: ParseException?)
}
