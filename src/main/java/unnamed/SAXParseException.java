package unnamed;

import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * The locator is not stored; only the message goes to the base.
 */
public final class SAXParseException extends SAXException {

	public SAXParseException(String message, Locator locator) {
		// The locator may be null; it is never read.
		super(message);
		
	}

}
