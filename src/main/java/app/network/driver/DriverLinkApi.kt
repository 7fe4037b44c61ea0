package app.network.driver

import pl.brarevo.trucker.model.auth.Driver
import pl.brarevo.trucker.model.request.UserRequest

import q9.i_2

import rj.a_2
import rj.o_2

interface DriverLinkApi {

    /**
     * Links the driver to the mobile app, sending the UserRequest as the body.
     */
    @o_2("drivers/driver/app/mobile/link")
    fun linkDriver(@a_2 body: UserRequest): i_2<Driver>
}
