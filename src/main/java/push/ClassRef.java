/*
 * Wraps a single Java Class reference in one immutable field.
 */
package push;

@SuppressWarnings("ALL")
public final class ClassRef {

	public final Class<?> type;

	public ClassRef(Class<?> baseJavaClass) {
		this.type = baseJavaClass;
	}
}
