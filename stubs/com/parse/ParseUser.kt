// Stand-in for the Parse Android SDK (com.parse), which no registry serves: see Parse.kt.
package com.parse

import org.json.JSONObject

/** A user of the server class _User; the logged-in one is [getCurrentUser]. */
class ParseUser : ParseObject("_User") {
    internal val sessionToken: String?
        get() = data.optString("sessionToken").takeIf { it.isNotEmpty() }

    fun setUsername(username: String) = put("username", username)

    fun setPassword(password: String) = put("password", password)

    /** Creates the user on the server; it then becomes the current user. */
    fun signUpInBackground(callback: SignUpCallback) {
        ParseClient.inBackground({
            val created = ParseClient.request("POST", "users", body = toJson(), sessionToken = null)
            merge(created)
            data.remove("password")
            changed.clear()
            ParseClient.becomeCurrentUser(this)
        }) { _, e -> callback.done(e) }
    }

    companion object {
        @JvmStatic
        fun getCurrentUser(): ParseUser? = ParseClient.currentUser

        @JvmStatic
        fun logInInBackground(username: String, password: String, callback: LogInCallback) {
            ParseClient.inBackground({
                val json = ParseClient.request(
                    "POST", "login", body = JSONObject().put("username", username).put("password", password), sessionToken = null
                )
                ParseUser().apply {
                    merge(json)
                    ParseClient.becomeCurrentUser(this)
                }
            }) { user, e -> callback.done(user, e) }
        }

        /** Forgets the current user at once; its session is ended on the server in the background. */
        @JvmStatic
        fun logOut() {
            val sessionToken = ParseClient.currentUser?.sessionToken
            ParseClient.becomeCurrentUser(null)
            if (sessionToken != null) {
                // Should the server not answer, the session stays valid there until it expires.
                ParseClient.inBackground({ ParseClient.request("POST", "logout", sessionToken = sessionToken) }) { _, _ -> }
            }
        }
    }
}
