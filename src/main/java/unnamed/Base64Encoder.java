/*
 * Encodes bytes into a text form of four symbols for every three input bytes. Each group of three
 * input bytes is split into four 6-bit values that index alphabet. A trailing one or two bytes are
 * written as two or three symbols, plus padding up to four. The constructor fills alphabet and
 * padding and builds decodeTable, a reverse lookup from symbol byte to index that encode never
 * reads.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class Base64Encoder
{
	public final byte[] alphabet;
	public byte padding;
	public final byte[] decodeTable;

	/**
	 * Stores each index under its alphabet byte, so decodeTable[alphabet[i]] == i; this relies on
	 * every alphabet byte lying in 0..127, as the constructor's values do.
	 */
	private void initDecodeTable()
	{
		for (int i = 0; i < alphabet.length; i++)
		{
			decodeTable[alphabet[i]] = (byte) i;
		}
	}

	public Base64Encoder()
	{
		byte table[] = new byte[64];
		table[0] = 65;
		table[1] = 66;
		table[2] = 67;
		table[3] = 68;
		table[4] = 69;
		table[5] = 70;
		table[6] = 71;
		table[7] = 72;
		table[8] = 73;
		table[9] = 74;
		table[10] = 75;
		table[11] = 76;
		table[12] = 77;
		table[13] = 78;
		table[14] = 79;
		table[15] = 80;
		table[16] = 81;
		table[17] = 82;
		table[18] = 83;
		table[19] = 84;
		table[20] = 85;
		table[21] = 86;
		table[22] = 87;
		table[23] = 88;
		table[24] = 89;
		table[25] = 90;
		table[26] = 97;
		table[27] = 98;
		table[28] = 99;
		table[29] = 100;
		table[30] = 101;
		table[31] = 102;
		table[32] = 103;
		table[33] = 104;
		table[34] = 105;
		table[35] = 106;
		table[36] = 107;
		table[37] = 108;
		table[38] = 109;
		table[39] = 110;
		table[40] = 111;
		table[41] = 112;
		table[42] = 113;
		table[43] = 114;
		table[44] = 115;
		table[45] = 116;
		table[46] = 117;
		table[47] = 118;
		table[48] = 119;
		table[49] = 120;
		table[50] = 121;
		table[51] = 122;
		table[52] = 48;
		table[53] = 49;
		table[54] = 50;
		table[55] = 51;
		table[56] = 52;
		table[57] = 53;
		table[58] = 54;
		table[59] = 55;
		table[60] = 56;
		table[61] = 57;
		table[62] = 43;
		table[63] = 47;
		alphabet = table;
		padding = 61;
		decodeTable = new byte[128];
		initDecodeTable();
	}

	/**
	 * 
	 * @param out the stream the characters are written to
	 * @return the number of bytes written
	 * @throws IOException
	 */
	public final int encode(byte[] buffer, int offset, int length,
			OutputStream out)
					throws IOException
	{
		// Example: length 5 gives remainder 2 and maxPos 3, so the loop encodes one full group
		// starting at offset and the switch handles the last two bytes.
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

			out.write(alphabet[(b0 >>> 2) & 0x3F]);
			out.write(alphabet[((b0 << 4) | (b1 >>> 4)) & 0x3F]);
			out.write(alphabet[((b1 << 2) | (b2 >>> 6)) & 0x3F]);
			out.write(alphabet[b2 & 0x3F]);
		}

		int b0;
		int b1;

		switch (remainder)
		{
		case 0:
			break;

		case 1:

			b0 = ((int) buffer[offset + maxPos]) & 0xFF;

			// One leftover byte becomes its top 6 bits, then its low 2 bits moved to the top of a
			// 6-bit value; for example 0xFF gives indices 63 and 48.
			b1 = (b0 >>> 2) & 0x3F;
			b0 = (b0 << 4) & 0x3F;
			out.write(alphabet[b1]);
			out.write(alphabet[b0]);

			out.write(padding);
			out.write(padding);
			break;

		case 2:
		{
			b1 = ((int) buffer[offset + maxPos]) & 0xFF;
			b0 = ((int) buffer[offset + maxPos + 1]) & 0xFF;

			int first = (b1 >>> 2) & 0x3F;
			int second = ((b1 << 4) | (b0 >>> 4)) & 0x3F;
			b0 = (b0 << 2) & 0x3F;
			out.write(alphabet[first]);
			out.write(alphabet[second]);
			out.write(alphabet[b0]);

			out.write(padding);
			break;
		}
		}

		// Counts four output bytes per full group plus four for any tail, so length 5 returns 4 +
		// 4 = 8, matching the bytes written above.
		return (maxPos / 3) * 4 + (remainder == 0 ? 0 : 4);
	}
}
