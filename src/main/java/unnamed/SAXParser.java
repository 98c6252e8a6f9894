package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.SAXException;

/**
 * Parses an XML stream.
 */
public abstract class SAXParser {

	/**
	 * Implementations report what they read to the handler as they go.
	 */
	public abstract void parse(InputStream input, DefaultHandler handler) throws SAXException, IOException;

}
