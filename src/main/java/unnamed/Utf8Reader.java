/*
 * Decodes UTF-8 bytes from a wrapped stream into chars, handling one-, two- and three-byte
 * sequences and rejecting four-byte ones; close closes the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;

public final class Utf8Reader extends Reader {
    private InputStream m_in;

    public Utf8Reader(InputStream in) {
        m_in = in;
    }

    /**
     * Fills up to iLen chars; at end of input it returns the count read so far, or -1 when nothing
     * was read.
     */
    public final int read(char[] acData, int iOfs, int iLen) throws IOException {

        int iOut = 0;
        for (iOut = 0; iOut < iLen; iOut++) {

            int c = m_in.read();
            if (c < 0) {
                if (iOut != 0)
                    return iOut;

                return -1;
            }
            // The high nibble picks the sequence length, so lead byte C3 then A9 gives (3 << 6) |
            // 0x29 = 0xE9; bytes below 0xC0 are copied unchanged.
            switch (c & 0xf0) {
            case 0xc0:
            case 0xd0:
                // 110 x x x x x
                acData[iOfs++] = (char) (((c & 31) << 6) | (m_in.read() & 63));
                break;

            case 0xe0:
                // 1110 x x x x
                acData[iOfs++] = (char) (((c & 15) << 12)
                                         | ((m_in.read() & 63) << 6)
                                         | ((m_in.read() & 63)));
                break;

            // A four-byte sequence would need a surrogate pair, which one char cannot hold, so it
            // is rejected.
            case 0xf0:
                // 1111 x x x x
                throw new UnsupportedEncodingException();
            default:
                // 0 x x x x x x x
                acData[iOfs++] = (char) c;
            }
        }
        return iOut;
    }

    /**
     * Decodes a single character in the same way as the array read.
     */
    public final int read() throws IOException {
        int c = m_in.read();
        if (c < 0)
            return -1;
        switch (c & 0xf0) {
        case 0xc0:
        case 0xd0:
            c = ((c & 31) << 6) | (m_in.read() & 63);
            break;

        case 0xe0:
            c = ((c & 15) << 12)
                | ((m_in.read() & 63) << 6) | ((m_in.read() & 63));
            break;

        case 0xf0:
            throw new UnsupportedEncodingException();
        default:
            break;
        }
        return c;
    }

    public final void close() throws IOException {
        m_in.close();
    }
}
