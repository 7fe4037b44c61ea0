/*
 * Byte-level helpers over an okio Buffer. They provide a lowercase hex digit table, a trie walk
 * that matches the buffer's leading bytes against an Options set without consuming them, and a
 * line reader that drops a trailing carriage return.
 */
package app.bytes;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Buffer;
import okio.Options;
import okio.Segment;

import org.jetbrains.annotations.NotNull;

public final class BufferUtils {
    /**
     * Byte values of "0123456789abcdef" in UTF-8, so index n holds the digit for value n; for
     * example, index 11 holds 'b'.
     */
    public static final byte[] HEX_DIGITS;
    static {
        String string = "0123456789abcdef";
        Charset charset = Charsets.UTF_8;
        byte[] bytes = string.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        HEX_DIGITS = bytes;
    }

    // Walks the options trie over the buffer's segments. Returns the matched option index,
    // -1 when nothing matches, or -2 when the buffer ends inside a match and selectTruncated is set.
    public static final int selectPrefix(@NotNull Buffer source, @NotNull Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(options, "options");

        Segment head = source.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }

        Segment s = head;
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;

        // Each node starts with two ints: a size and the option index matched so far (-1 for
        // none). A negative size -n marks a scan node of n literal bytes followed by one next
        // step. A non-negative size n marks a select node of n candidate bytes followed by n next
        // steps.
        int[] trie = options.trie;
        int _trieIndex = 0;

        int prefixIndex = -1;

        navigate:
        while (true) {
            int trieIndex = _trieIndex;

            int possiblePrefixIndex = trie[trieIndex++];
            int nextStep = trie[trieIndex++];

            if (nextStep != -1) {
                prefixIndex = nextStep;
            }

            // Reached when the previous node consumed the last byte; prefixIndex already holds any
            // match that ends there.
            if (s == null) break;
            if (possiblePrefixIndex < 0) {
                int trieLimit = trieIndex + (possiblePrefixIndex * -1);
                while (true) {
                    int b = data[pos++] & 0xff;
                    boolean last = ++trieIndex == trieLimit;
                    if (b != trie[trieIndex - 1]) return prefixIndex;

                    if (pos == limit) {
                        s = s.next;
                        assert s != null;

                        pos = s.pos;
                        data = s.data;
                        limit = s.limit;
                        // Segments form a ring, so coming back to head means every byte has been
                        // read.
                        if (s == head) {
                            // The buffer ran out before the scan completed.
                            if (!last) break navigate;
                            s = null;
                        }
                    }

                    if (last) {
                        nextStep = trie[trieIndex];
                        break;
                    }
                }
            } else {
                int b = data[pos++] & 0xff;

                boolean found = false;

                int _limit = trieIndex + possiblePrefixIndex;
                while (trieIndex != _limit) {
                    if (b == trie[trieIndex]) {
                        // A candidate's next step sits size ints after it. For example, candidates
                        // at offsets 10 and 11 with size 2 have their next steps at 12 and 13.
                        nextStep = trie[trieIndex + possiblePrefixIndex];
                        found = true;
                        break;
                    }
                    trieIndex++;
                }

                if (!found) {
                    return prefixIndex;
                }

                if (pos == limit) {
                    s = s.next;
                    assert s != null;

                    pos = s.pos;
                    data = s.data;
                    limit = s.limit;
                    if (s == head) {
                        s = null;
                    }
                }
            }

            // A non-negative step is an option index and ends the walk. A negative step -k
            // continues at trie offset k.
            if (nextStep >= 0) {
                return nextStep;
            } else {
                _trieIndex = -nextStep;
            }
        }

        return selectTruncated ? -2 : prefixIndex;
    }

    public static final String readUtf8Line(Buffer buffer, long newline) {
        Intrinsics.checkNotNullParameter(buffer, "<this>");
        String line;
        // newline is the offset of the line feed, and a byte 13 (carriage return) just before it
        // is dropped with it. For "ab\r\n" with newline 3, "ab" is read and two bytes are skipped.
        // A newline of 0 skips the getByte check, so no offset -1 is read, and the result is an
        // empty line.
        if (newline > 0L && buffer.getByte(newline - 1L) == 13) {
            line = buffer.readUtf8(newline - 1L);
            buffer.skip((long) 2);
        } else {
            line = buffer.readUtf8(newline);
            buffer.skip((long) 1);
        }

        return line;
    }

}
