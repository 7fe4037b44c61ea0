package http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Retrofit;

/**
 * a reports a type, and b turns a b_2 call into T. The nested a_2 returns an instance per type and
 * annotations.
 */
public interface c_2<R, T> {
    T b(b_2<R> call);
    abstract class a_2 {
        public abstract c_2<?, ?> a(Type type, Annotation[] annotations, Retrofit retrofit);
    }
    Type a();
}
