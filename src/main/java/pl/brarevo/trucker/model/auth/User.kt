/*
 * Holds a user's phone, identifier and two tokens, all nullable.
 */
package pl.brarevo.trucker.model.auth

import androidx.annotation.Keep

@Keep
data class User(
    val phone: String?,
    val userId: String?,
    val firebaseToken: String?,
    val apiToken: String?
)
