package http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * responseType reports a type, and adapt turns a b_2 call into T. The nested Factory returns an instance per
 * type and annotations.
 */
public interface c_2<R, T> {
    T adapt(b_2<R> call);
    abstract class Factory {
        public abstract c_2<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit);
    }
    Type responseType();
}
