@file:JvmName("RxExtensions")

package app.rx

import io.reactivex.Observable
import io.reactivex.Single
import scheduling.Schedulers

/** Subscribes on the io scheduler and delivers on the main one. */
fun <T> Observable<T>.applySchedulers(schedulers: Schedulers): Observable<T> =
    subscribeOn(schedulers.io()).observeOn(schedulers.main())

/** Subscribes on the io scheduler and delivers on the main one. */
fun <T> Single<T>.applySingleSchedulers(schedulers: Schedulers): Single<T> =
    subscribeOn(schedulers.io()).observeOn(schedulers.main())
