@file:JvmName("RxUtil")

package rxutil

import app.rx.applySingleSchedulers
import io.reactivex.Single
import scheduling.Schedulers

/** app.rx's applySingleSchedulers (work on io, the result on the main thread) under the name the details screen uses. */
fun <T> Single<T>.applySchedulers(schedulers: Schedulers): Single<T> = applySingleSchedulers(schedulers)
