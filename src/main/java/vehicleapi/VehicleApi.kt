/*
 * Three Retrofit calls under driver-app-module/vehicles: a paged GET that returns Vehicles, and
 * register and unregister POSTs that only complete or fail.
 */
package vehicleapi

import io.reactivex.Completable
import io.reactivex.Single
import pl.brarevo.trucker.api.retrofit.vehicle.RegistrationDto
import pl.brarevo.trucker.model.vehicle.Vehicles
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Retrofit interface of the fleet's vehicles: one page of them, and the driver's vehicle registration. */
interface VehicleApi {
    /**
     * Page and size become query parameters; the tests ask for page 1 with size 10.
     */
    @GET("driver-app-module/vehicles")
    fun getVehicles(@Query("page") page: Int, @Query("size") size: Int): Single<Vehicles>

    /**
     * The gboxId string is put into the path as given, and the RegistrationDto is sent as the JSON
     * body.
     */
    @POST("driver-app-module/vehicles/{gboxId}/register")
    fun register(@Path("gboxId") gboxId: String, @Body registration: RegistrationDto): Completable

    @POST("driver-app-module/vehicles/{id}/unregister")
    fun unregister(@Path("id") id: String): Completable
}
