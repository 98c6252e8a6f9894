package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Every callback does nothing here, so a subclass only needs to override the events it uses.
 */
public class DefaultHandler {

    /**
     * resolveEntity always returns null and the instance methods do nothing.
     */
    public static InputSource resolveEntity() throws SAXException {
        return null;
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
    }

    public void endElement(String uri, String localName, String qName) throws SAXException {
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    /**
     * Raise an exception instance.
     * 
     * @param e The exception to be raised.
     */
    public static void fatalError(SAXParseException e) throws SAXException {
        // This throws the given value, which must therefore be a SAXException subtype.
        throw e;
    }
}
