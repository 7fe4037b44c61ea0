/*
 * Retrofit asks this factory for a converter for each parameter or return type and falls back to
 * other factories on null. Request bodies match by raw type, but responses match by exact type, so
 * a ResponseBody subclass or a parameterized type gets nothing here. Every converter is a
 * stateless singleton shared across calls. The factory's only state, checkForKotlinUnit, starts
 * true and can only move to false.
 */
package http;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.Streaming;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;

/**
 * Picks a converter by type. Any RequestBody type passes through unchanged. Response bodies may stay
 * open, be read, or be closed, yielding null or Unit.INSTANCE. Other types get null.
 */
public final class BuiltInConverters extends Converter.Factory {
    /**
     * Once false, a Unit return type gets null from this factory, like any unknown type.
     */
    public boolean checkForKotlinUnit = true;

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Any type assignable to RequestBody matches, not only RequestBody itself.
        if (RequestBody.class.isAssignableFrom(Utils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // An identity comparison, so only the exact ResponseBody class matches; e.g.
        // Call<ResponseBody> with @Streaming gets the streaming converter, without it the
        // buffering one, and Call<Void> gets the Void one.
        if (type == ResponseBody.class) {
            // With Streaming among the annotations, the body is returned unread and left open.
            // Otherwise BufferingResponseBodyConverter reads it and closes it.
            if (Utils.isAnnotationPresent(annotations, Streaming.class)) {
                return StreamingResponseBodyConverter.INSTANCE;
            }
            return BufferingResponseBodyConverter.INSTANCE;
        } else if (type == Void.class) {
            // Void bodies are closed and yield null.
            return VoidResponseBodyConverter.INSTANCE;
        } else {
            // After the first NoClassDefFoundError the flag stays false, so the Unit check is never
            // tried again.
            if (checkForKotlinUnit) {
                try {
                    // Referencing Unit.class is what may throw NoClassDefFoundError when the
                    // Kotlin standard library is absent, which is why the comparison sits inside
                    // the try.
                    if (type == Unit.class) {
                        return UnitResponseBodyConverter.INSTANCE;
                    }
                } catch (NoClassDefFoundError ignored) {
                    // The Unit class is not available at runtime
                    this.checkForKotlinUnit = false;
                }
            }
            // Null means this factory offers no converter for the type.
            return null;
        }
    }

    /**
     * Casts the value to RequestBody and returns the same object; a value of another type fails
     * with ClassCastException.
     */
    public static final class RequestBodyConverter implements Converter {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        @Override
        public Object convert(Object value) {
            return (RequestBody) value;
        }
    }

    /**
     * Returns Utils.buffer's result for the body; the caller never receives the original body,
     * which is closed here.
     */
    public static final class BufferingResponseBodyConverter implements Converter {
        public static final BufferingResponseBodyConverter INSTANCE = new BufferingResponseBodyConverter();

        @Override
        public Object convert(Object value) {
            ResponseBody body = (ResponseBody) value;
            try {
                return Utils.buffer(body);
            } finally {
                // The body is closed even when Utils.buffer throws.
                body.close();
            }
        }
    }

    /**
     * Hands back the same body unread and still open, so whoever receives it must close it.
     */
    public static final class StreamingResponseBodyConverter implements Converter {
        public static final StreamingResponseBodyConverter INSTANCE = new StreamingResponseBodyConverter();

        @Override
        public Object convert(Object value) {
            return (ResponseBody) value;
        }
    }

    public static final class VoidResponseBodyConverter implements Converter {
        public static final VoidResponseBodyConverter INSTANCE = new VoidResponseBodyConverter();

        @Override
        public Object convert(Object value) {
            ((ResponseBody) value).close();
            return null;
        }
    }

    /**
     * Works like the Void converter but returns the Unit singleton, so Kotlin callers get Unit
     * instead of null.
     */
    public static final class UnitResponseBodyConverter implements Converter {
        public static final UnitResponseBodyConverter INSTANCE = new UnitResponseBodyConverter();

        @Override
        public Object convert(Object value) {
            ((ResponseBody) value).close();
            return Unit.INSTANCE;
        }
    }

    /**
     * A null value throws NullPointerException from the toString call.
     */
    public static final class ToStringConverter implements Converter {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        @Override
        public Object convert(Object value) {
            // Converts any value through its toString.
            return value.toString();
        }
    }
}
