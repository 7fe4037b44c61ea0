/*
 * Declares one POST to auth/token/exchange with a TokenRequest body; the Single emits the parsed
 * TokenResponse or an error.
 */
package tokenapi

import io.reactivex.Single
import pl.brarevo.trucker.model.token.TokenRequest
import pl.brarevo.trucker.model.token.TokenResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Retrofit interface of the token exchange: a Firebase ID token in, an API access token out. */
interface TokenApi {
    @POST("auth/token/exchange")
    fun exchange(@Body request: TokenRequest): Single<TokenResponse>
}
