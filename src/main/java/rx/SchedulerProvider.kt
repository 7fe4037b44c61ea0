package rx

import io.reactivex.Observable
import scheduling.Schedulers

/** The schedulers a stream runs on, under the name the gallery's rows use. */
typealias SchedulerProvider = Schedulers

/** Subscribes on the io scheduler and delivers on the main one. */
fun <T> Observable<T>.applySchedulers(schedulers: SchedulerProvider): Observable<T> =
    subscribeOn(schedulers.io()).observeOn(schedulers.main())
