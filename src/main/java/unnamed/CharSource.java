/*
 * Holds a character buffer with its fill length and read position (both stored as chars), a source
 * Reader, name and value strings, and a link to another source.
 */
package unnamed;

import java.io.Reader;

public final class CharSource {

	public Reader input;
	public char[] buffer;
	public char bufferLength;
	public char bufferPos;
	public String name;
	public String value;
	public CharSource next;

	public CharSource(short size) {
		this.buffer = new char[size];
		bufferLength = (char)this.buffer.length;
	}

	public CharSource(char[] buffer) {
		this.buffer = buffer;
		bufferLength = (char)this.buffer.length;
	}

	public CharSource() {
	}

}
