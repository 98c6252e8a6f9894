/*
 * Encodes a whole byte array to Base64 through one shared Base64Encoder, collecting the output in
 * memory and rethrowing any IOException as an unchecked RuntimeException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class Base64Utils {

    private static final Base64Encoder encoder = new Base64Encoder();

    public static byte[] encode(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        try {
            encoder.encode(data, 0, data.length, out);
        } catch (IOException e) {
            throw new RuntimeException("exception encoding base64 string: " + e);
        }
        return out.toByteArray();
    }
}
