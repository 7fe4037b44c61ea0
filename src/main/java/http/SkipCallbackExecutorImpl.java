/*
 * One shared instance stands for the annotation wherever it is built in code. annotationType
 * reports SkipCallbackExecutor, so code that checks an annotation's type treats this instance like
 * a declared one. toString prints the at-sign, the fully qualified name and empty parentheses,
 * giving @http.SkipCallbackExecutor().
 */
package http;

import java.lang.annotation.Annotation;

/**
 * Hand-made annotation instance. Every SkipCallbackExecutor instance compares equal to it, and the constant hash 0
 * stays consistent with that equality.
 */
public final class SkipCallbackExecutorImpl implements SkipCallbackExecutor {
    public static final SkipCallbackExecutor INSTANCE = new SkipCallbackExecutorImpl();

    @Override
    public Class<? extends Annotation> annotationType() {
        return SkipCallbackExecutor.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SkipCallbackExecutor;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("@");
        sb.append(SkipCallbackExecutor.class.getName());
        sb.append("()");
        return sb.toString();
    }
}
