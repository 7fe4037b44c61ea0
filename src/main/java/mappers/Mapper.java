/*
 * Base for one-way conversions: a subclass implements map, which mapWith applies to each item of
 * every list a stream emits.
 */
package mappers;

/** Maps a value of one type to another. */
public abstract class Mapper<F, T> {
    public abstract T map(F from);
}
