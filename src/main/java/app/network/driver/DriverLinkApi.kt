package app.network.driver

import pl.brarevo.trucker.model.auth.Driver
import pl.brarevo.trucker.model.request.UserRequest

import io.reactivex.Single as i_2
import retrofit2.http.GET

import retrofit2.http.Body as a_2
import retrofit2.http.POST as o_2

interface DriverLinkApi {

    /**
     * The driver account of the signed-in user, linked or not yet.
     */
    @GET("drivers/driver/app/mobile/link")
    fun request(): i_2<Driver>

    /**
     * Links the driver to the mobile app, sending the UserRequest as the body.
     */
    @o_2("drivers/driver/app/mobile/link")
    fun linkAccount(@a_2 body: UserRequest): i_2<Driver>
}
