package http;

import be.g0_2;
import be.i0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;

/**
 * Picks a converter by type. Any g0_2 type passes through unchanged. Response bodies may stay
 * open, be read, or be closed, yielding null or o_2.a. Other types get null.
 */
public final class a_2 extends oj.f_2.a_2 {
    public boolean a = true;

    @Override
    public oj.f_2<?, g0_2> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, z_2 retrofit) {
        // Any type assignable to g0_2 matches, not only g0_2 itself.
        if (g0_2.class.isAssignableFrom(d0_2.f(type))) {
            return b_2.n;
        }
        return null;
    }

    @Override
    public oj.f_2<i0_2, ?> b(Type type, Annotation[] annotations, z_2 retrofit) {
        if (type == i0_2.class) {
            // With rj.w_2 among the annotations, the body is returned unread and left open.
            // Otherwise a_3 reads it and closes it.
            if (d0_2.i(annotations, rj.w_2.class)) {
                return c_2.n;
            }
            return a_3.n;
        } else if (type == Void.class) {
            // Void bodies are closed and yield null.
            return f_2.n;
        } else {
            // After the first NoClassDefFoundError the flag stays false, so the o_2 check is never
            // tried again.
            if (a) {
                try {
                    if (type == Unit.class) {
                        return e_2.n;
                    }
                } catch (NoClassDefFoundError ignored) {
                    // The Unit class is not available at runtime
                    this.a = false;
                }
            }
            // Null means this factory offers no converter for the type.
            return null;
        }
    }

    public static final class b_2 implements oj.f_2 {
        public static final b_2 n = new b_2();

        @Override
        public Object d(Object value) {
            return (g0_2) value;
        }
    }

    public static final class a_3 implements oj.f_2 {
        public static final a_3 n = new a_3();

        @Override
        public Object d(Object value) {
            i0_2 body = (i0_2) value;
            try {
                return d0_2.a(body);
            } finally {
                // The body is closed even when d0_2.a throws.
                body.close();
            }
        }
    }

    public static final class c_2 implements oj.f_2 {
        public static final c_2 n = new c_2();

        @Override
        public Object d(Object value) {
            return (i0_2) value;
        }
    }

    public static final class f_2 implements oj.f_2 {
        public static final f_2 n = new f_2();

        @Override
        public Object d(Object value) {
            ((i0_2) value).close();
            return null;
        }
    }

    public static final class e_2 implements oj.f_2 {
        public static final e_2 n = new e_2();

        @Override
        public Object d(Object value) {
            ((i0_2) value).close();
            return Unit.INSTANCE;
        }
    }

    public static final class d_2 implements oj.f_2 {
        public static final d_2 n = new d_2();

        @Override
        public Object d(Object value) {
            // Converts any value through its toString.
            return value.toString();
        }
    }
}
