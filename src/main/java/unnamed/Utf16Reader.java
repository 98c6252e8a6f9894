package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

public final class Utf16Reader extends Reader
{
	private InputStream input;
	private char byteOrder;// 'l' = little endian, 'b' = big endian

	/**
	 * @param inputStream
	 * @param endianFormat
	 *            Endian format. Must be 'b' for big endian, or 'l' for little endian.
	 */
	public Utf16Reader(InputStream inputStream, char endianFormat)
	{
		// Any byte order other than 'b' or 'l' is rejected.
		if (endianFormat != 'b' && endianFormat != 'l')
		{
			throw new IllegalArgumentException("");
		}

		byteOrder = endianFormat;
		input = inputStream;
	}

	/**
	 * 文字列は２バイトで構成されているため２バイトを読んでエンデアンに従って変換します。
	 * 
	 * @param ac
	 * @param i
	 * @param j
	 * @return 読み込んだ文字数。最初の文字でストリームの終端に達した場合は-1
	 */
	public final int read(char ac[], int i, int j)
			throws IOException
	{

		if (byteOrder == 'b')
		{
			int k = 0;
			do
			{
				// Stops at j chars, or at end of stream once at least one char has been read.
				if (k >= j)
				{
					break;
				}
				int i1;
				if ((i1 = input.read()) < 0)
				{
					if (k != 0)
					{
						break;
					}
					return -1;
				}
				// Big endian puts the high byte first: 0x12 followed by 0x34 gives 0x1234.
				ac[i++] = (char) (i1 << 8 | input.read() & 0xff);
				k++;
			}
			while (true);
			return k;
		}

		int l = 0;
		do
		{
			if (l >= j)
			{
				break;
			}
			int j1;
			if ((j1 = input.read()) < 0)
			{
				if (l != 0)
				{
					break;
				}
				return -1;
			}
			// Little endian puts the low byte first: 0x34 followed by 0x12 gives 0x1234.
			ac[i++] = (char) (input.read() << 8 | j1 & 0xff);
			l++;
		}
		while (true);
		return l;
	}

	/**
	 * ２バイトを読み込んでエンディアンに応じて変換します。
	 * 
	 * @return 読み込んだ文字です。ストリームの終端の場合は-1
	 * 
	 */
	public final int read()
			throws IOException
	{
		int i;
		if ((i = input.read()) < 0)
		{
			return -1;
		}
		char c;
		if (byteOrder == 'b')
		{
			c = (char) (i << 8 | input.read() & 0xff);
		}
		else
		{
			c = (char) (input.read() << 8 | i & 0xff);
		}
		return c;
	}

	/**
	 * 入力ストリームを閉じます。
	 * 
	 */
	public final void close()
			throws IOException
	{
		input.close();
	}
}
