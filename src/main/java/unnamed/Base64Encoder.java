package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Standard Base64 with the "+/" alphabet and "=" padding. Each 3 input bytes become 4 output
 * bytes.
 */
public final class Base64Encoder
{
	public final byte[] alphabet;
	public byte padding;
	public final byte[] decodeTable;

	private void initDecodeTable()
	{
		// The table is indexed by character value, which is why it is sized 128.
		for (int i = 0; i < alphabet.length; i++)
		{
			decodeTable[alphabet[i]] = (byte) i;
		}
	}

	public Base64Encoder()
	{
		byte abyte0[] = new byte[64];
		abyte0[0] = 65;
		abyte0[1] = 66;
		abyte0[2] = 67;
		abyte0[3] = 68;
		abyte0[4] = 69;
		abyte0[5] = 70;
		abyte0[6] = 71;
		abyte0[7] = 72;
		abyte0[8] = 73;
		abyte0[9] = 74;
		abyte0[10] = 75;
		abyte0[11] = 76;
		abyte0[12] = 77;
		abyte0[13] = 78;
		abyte0[14] = 79;
		abyte0[15] = 80;
		abyte0[16] = 81;
		abyte0[17] = 82;
		abyte0[18] = 83;
		abyte0[19] = 84;
		abyte0[20] = 85;
		abyte0[21] = 86;
		abyte0[22] = 87;
		abyte0[23] = 88;
		abyte0[24] = 89;
		abyte0[25] = 90;
		abyte0[26] = 97;
		abyte0[27] = 98;
		abyte0[28] = 99;
		abyte0[29] = 100;
		abyte0[30] = 101;
		abyte0[31] = 102;
		abyte0[32] = 103;
		abyte0[33] = 104;
		abyte0[34] = 105;
		abyte0[35] = 106;
		abyte0[36] = 107;
		abyte0[37] = 108;
		abyte0[38] = 109;
		abyte0[39] = 110;
		abyte0[40] = 111;
		abyte0[41] = 112;
		abyte0[42] = 113;
		abyte0[43] = 114;
		abyte0[44] = 115;
		abyte0[45] = 116;
		abyte0[46] = 117;
		abyte0[47] = 118;
		abyte0[48] = 119;
		abyte0[49] = 120;
		abyte0[50] = 121;
		abyte0[51] = 122;
		abyte0[52] = 48;
		abyte0[53] = 49;
		abyte0[54] = 50;
		abyte0[55] = 51;
		abyte0[56] = 52;
		abyte0[57] = 53;
		abyte0[58] = 54;
		abyte0[59] = 55;
		abyte0[60] = 56;
		abyte0[61] = 57;
		abyte0[62] = 43;
		abyte0[63] = 47;
		alphabet = abyte0;
		padding = 61;
		decodeTable = new byte[128];
		initDecodeTable();
	}

	/**
	 * 
	 * @param bufferedWriter
	 * @return 書き込んだバイト数
	 * @throws IOException
	 */
	public final int encode(byte[] buffer, int offset, int length,
			OutputStream bufferedWriter)
					throws IOException
	{
		// Whole 3-byte groups are encoded first, then any 1 or 2 leftover bytes are encoded with
		// padding.
		int remainder = length % 3;
		int maxPos = length - remainder;

		for (int currPos = offset; currPos < offset + maxPos; currPos += 3)
		{
			int b2;
			int b1;
			int b0;

			b0 = ((int) buffer[currPos]) & 0xFF;
			b1 = ((int) buffer[currPos + 1]) & 0xFF;
			b2 = ((int) buffer[currPos + 2]) & 0xFF;

			bufferedWriter.write(alphabet[(b0 >>> 2) & 0x3F]);
			bufferedWriter.write(alphabet[((b0 << 4) | (b1 >>> 4)) & 0x3F]);
			bufferedWriter.write(alphabet[((b1 << 2) | (b2 >>> 6)) & 0x3F]);
			bufferedWriter.write(alphabet[b2 & 0x3F]);
		}

		int b0;
		int b1;

		switch (remainder)
		{
		case 0:
			break;

		case 1:

			// One leftover byte gives two characters and "==". For 0x4D, that is index 19, then
			// (0x4D<<4)&0x3F = 16.
			b0 = ((int) buffer[offset + maxPos]) & 0xFF;

			b1 = (b0 >>> 2) & 0x3F;
			b0 = (b0 << 4) & 0x3F;
			bufferedWriter.write(alphabet[b1]);
			bufferedWriter.write(alphabet[b0]);

			bufferedWriter.write(padding);
			bufferedWriter.write(padding);
			break;

		case 2:
		{
			// Two leftover bytes give three characters and a single "=".
			b1 = ((int) buffer[offset + maxPos]) & 0xFF;
			b0 = ((int) buffer[offset + maxPos + 1]) & 0xFF;

			int first = (b1 >>> 2) & 0x3F;
			int second = ((b1 << 4) | (b0 >>> 4)) & 0x3F;
			b0 = (b0 << 2) & 0x3F;
			bufferedWriter.write(alphabet[first]);
			bufferedWriter.write(alphabet[second]);
			bufferedWriter.write(alphabet[b0]);

			bufferedWriter.write(padding);
			break;
		}
		}

		// This is the number of characters written: 5 bytes give 4 + 4 = 8.
		return (maxPos / 3) * 4 + (remainder == 0 ? 0 : 4);
	}
}
