/*
 * Declares one Retrofit GET that fetches a driver's zaltetia state by driverId and emits the DTO
 * once as an RxJava Single.
 */
package app.sollato

import pl.brarevo.trucker.model.zaltetia.api.ZaltetiaStateDto
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit interface for the `GET driver-app-module/zaltetia/state` endpoint. */
interface ZaltetiaStateApi {
    @GET("driver-app-module/zaltetia/state")
    fun fetchZaltetiaState(@Query("driverId") driverId: String): Single<ZaltetiaStateDto>
}
