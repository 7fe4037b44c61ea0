@file:JvmName("MapperExtensions")
package mappers

import io.reactivex.Observable

/** Maps every list the stream gives, item by item, with the mapper. */
fun <F, T> Observable<out List<F>>.mapWith(mapper: Mapper<F, T>): Observable<List<T>> =
    map { list -> list.map { mapper.map(it) } }
