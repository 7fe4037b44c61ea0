package http;

import java.lang.annotation.Annotation;

/**
 * Hand-made annotation instance. Every b0_2 instance compares equal to it, and the constant hash 0
 * stays consistent with that equality.
 */
public final class c0_2 implements b0_2 {
    public static final b0_2 a = new c0_2();

    @Override
    public Class<? extends Annotation> annotationType() {
        return b0_2.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b0_2;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = d.a_2.a("@");
        sb.append(b0_2.class.getName());
        sb.append("()");
        return sb.toString();
    }
}
