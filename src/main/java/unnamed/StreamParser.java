package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Parses a certain type of file.
 */
public abstract class StreamParser {

	/**
	 * Implementations report what they read to the observer as they go.
	 */
	public abstract void parse(InputStream input, Gateway observer) throws CheckedError, IOException;

}
