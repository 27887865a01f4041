/*
 * Byte-level helpers for a segmented buffer source: a trie-driven option matcher and a line
 * reader. selectPrefix only reads segment fields and follows next links, without consuming bytes.
 * It treats the chain as circular and stops when it comes back to head. readUtf8Line expects the
 * caller to have already found the newline index, and it consumes the line together with its
 * terminator.
 */
package unnamed;

public abstract class BufferUtil {
    /**
     * Maps a value from 0 to 15 to the byte of its lowercase hex digit; for example, index 10
     * gives 'a'.
     */
    public static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(Charsets.UTF_8);

    /*
     * Walks the options trie over the buffer's segments. Returns the index of the matched option,
     * -1 when nothing matched, or -2 when selectTruncated is set and the data ran out mid-match.
     */
    public static final int selectPrefix(BufferedSource bufferedSource, Options options, boolean selectTruncated) {
        Segment head = bufferedSource.head;
        if (head != null) {
            byte[] data = head.data;
            int pos = head.pos;
            int limit = head.limit;
            int[] trie = options.trie;
            Segment segment = head;
            // Index of the deepest option whose bytes have all matched so far. It is returned on a
            // mismatch, or when data runs out and selectTruncated is false.
            int prefixIndex = -1;
            int triePos = 0;
            navigate: while (true) {
                // Each trie node starts with two ints. The first is a negative scan length or a
                // non-negative select count. The second is the option index that ends at this
                // node, or -1.
                int scanOrSelect = trie[triePos];
                int possiblePrefixIndex = trie[triePos + 1];
                triePos += 2;
                if (possiblePrefixIndex != -1) {
                    prefixIndex = possiblePrefixIndex;
                }
                // Data ran out exactly at a node boundary, and this node's prefix index was
                // already recorded just above.
                if (segment == null) {
                    break;
                }
                int nextPos;
                int nextStep;
                if (scanOrSelect < 0) {
                    // Scan: every byte must match the trie in sequence.
                    int scanEnd = scanOrSelect * -1 + triePos;
                    while (true) {
                        nextPos = pos + 1;
                        int byteValue = data[pos] & 0xff;
                        int nextTriePos = triePos + 1;
                        if (byteValue != trie[triePos]) {
                            return prefixIndex;
                        }
                        boolean scanComplete = nextTriePos == scanEnd;
                        if (nextPos == limit) {
                            segment = segment.next;
                            nextPos = segment.pos;
                            data = segment.data;
                            limit = segment.limit;
                            // Coming back to head means every segment was read. Mid-scan this is a
                            // truncated match; at the scan's end the loop goes on to read the next
                            // node header and then stops.
                            if (segment == head) {
                                if (!scanComplete) {
                                    break navigate;
                                }
                                segment = null;
                            }
                        }
                        if (scanComplete) {
                            nextStep = trie[nextTriePos];
                            break;
                        }
                        pos = nextPos;
                        triePos = nextTriePos;
                    }
                } else {
                    // Select: pick the branch whose byte matches.
                    nextPos = pos + 1;
                    int byteValue = data[pos] & 0xff;
                    // A select node lists scanOrSelect candidate bytes followed by the same number
                    // of next steps, so a match at triePos uses trie[triePos + scanOrSelect].
                    // Example: in [2, -1, 'x', 'y', -10, 5], byte 'y' matches at 3 and yields
                    // trie[5] = 5.
                    int selectEnd = triePos + scanOrSelect;
                    while (true) {
                        if (triePos == selectEnd) {
                            return prefixIndex;
                        }
                        if (byteValue == trie[triePos]) {
                            nextStep = trie[triePos + scanOrSelect];
                            if (nextPos == limit) {
                                segment = segment.next;
                                nextPos = segment.pos;
                                data = segment.data;
                                limit = segment.limit;
                                if (segment == head) {
                                    segment = null;
                                }
                            }
                            break;
                        }
                        triePos++;
                    }
                }
                // A non-negative step is a matched option index. A negative step is the negated
                // trie position of the next node; for example, -10 continues at trie[10].
                if (nextStep >= 0) {
                    return nextStep;
                }
                triePos = -nextStep;
                pos = nextPos;
            }
            if (selectTruncated) {
                return -2;
            }
            return prefixIndex;
        }
        // An empty buffer (null head) matches nothing, or counts as truncated when selectTruncated
        // is set.
        if (!selectTruncated) {
            return -1;
        }
        return -2;
    }

    // Reads up to the newline at the given index, dropping a carriage return right before it.
    public static final String readUtf8Line(BufferedSource bufferedSource, long newline) {
        if (newline > 0) {
            // Example: for "ab\r\n" the newline is at 3 and byte 2 is CR (13), so "ab" is read and
            // skip(2) drops both CR and LF. A newline at index 0 bypasses this check and yields an
            // empty string.
            long crIndex = newline - 1;
            if (bufferedSource.getByte(crIndex) == 13) {
                String readString = bufferedSource.readString(crIndex, Charsets.UTF_8);
                bufferedSource.skip(2L);
                return readString;
            }
        }
        String readString2 = bufferedSource.readString(newline, Charsets.UTF_8);
        bufferedSource.skip(1L);
        return readString2;
    }
}
