package partial;

/**
 * An abstract base on top of {@link AbstractReadablePartial}.
 */
public abstract class ReadablePartialBase extends AbstractReadablePartial {
	/** Serialization version */
	private static final long serialVersionUID = 276453175381783L;

}
