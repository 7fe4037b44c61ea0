/*
 * Has two roles: a Factory picks an adapter for each return type and its annotations, and the
 * adapter turns a Call<R> into the declared T.
 */
package http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * responseType reports a type, and adapt turns a Call call into T. The nested Factory returns an instance per
 * type and annotations.
 */
public interface CallAdapter<R, T> {
    T adapt(Call<R> call);
    abstract class Factory {
        public abstract CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit);
    }
    Type responseType();
}
