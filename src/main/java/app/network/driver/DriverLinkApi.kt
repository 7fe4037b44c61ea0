package app.network.driver

import pl.brarevo.trucker.model.auth.Driver
import pl.brarevo.trucker.model.request.UserRequest

import io.reactivex.Single
import retrofit2.http.GET

import retrofit2.http.Body
import retrofit2.http.POST

interface DriverLinkApi {

    /**
     * The driver account of the signed-in user, linked or not yet.
     */
    @GET("drivers/driver/app/mobile/link")
    fun request(): Single<Driver>

    /**
     * Links the driver to the mobile app, sending the UserRequest as the body.
     */
    @POST("drivers/driver/app/mobile/link")
    fun linkAccount(@Body body: UserRequest): Single<Driver>
}
