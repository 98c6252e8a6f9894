/*
 * Sends one SOAP request and decodes its reply. invoke builds the envelope text with writeElement
 * and writeSingle, posts it to the endpoint that setProperty stored, and then walks the reply with
 * a pull parser to the Body. There readFault or readComplex takes over; readComplex recurses
 * through readValue for nested types and calls skip to step past unknown elements. The endpoint
 * and SOAPAction must be set before invoke.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;

/**
 * SOAP 1.1 document/literal call. The request element is written from the input description and
 * the given values; the reply is read by the output description into an Object[] of its parts.
 * Simple parts are read by their Type code (0 Boolean, 3 Integer, 4 Long, 6 Double, 7 String),
 * complex parts become Object[] and repeated parts an Object[] of their occurrences, never null.
 * A SOAP fault, a reply other than HTTP 200 or a failed connection is thrown as a JAXRPCException
 * whose linked cause is a RemoteException.
 */
public final class DefaultOperation extends Operation {

	private static final String SOAP_ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	private final Element input;
	private final Element output;
	private String endpoint;
	private String soapAction;

	public DefaultOperation(QName messageQName, Element input, Element output) {
		this.input = input;
		this.output = output;
	}

	/**
	 * Takes the endpoint address and the SOAPAction by their JSR-172 property names.
	 */
	public void setProperty(String name, String value) {
		// Names are matched by suffix, so any prefix before them is accepted; other names are
		// ignored.
		if (name.endsWith(".endpoint.address")) endpoint = value;
		else if (name.endsWith(".soapaction.uri")) soapAction = value;
	}

	public Object invoke(Object message) throws JAXRPCException {
		StringBuffer xml = new StringBuffer("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"")
				.append(SOAP_ENV).append("\" xmlns:xsi=\"").append(XSI).append("\"><soap:Body>");
		// The null parent namespace makes the top element declare its own xmlns.
		writeElement(xml, input, message, null);
		xml.append("</soap:Body></soap:Envelope>");
		HttpConnection connection = null;
		InputStream in = null;
		try {
			// Content-Length must count encoded bytes, not characters, so the body is encoded once
			// here and reused.
			byte[] body = xml.toString().getBytes("UTF-8");
			connection = (HttpConnection) Connector.open(endpoint);
			connection.setRequestMethod(HttpConnection.POST);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			connection.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
			connection.setRequestProperty("Content-Length", String.valueOf(body.length));
			OutputStream out = connection.openOutputStream();
			out.write(body);
			out.close();
			int code = connection.getResponseCode();
			// If the body cannot be opened, the status code and message become the error text.
			try {
				in = connection.openInputStream();
			} catch (Exception e) {
				throw new RemoteException("HTTP " + code + " " + connection.getResponseMessage());
			}
			KXmlParser parser = new KXmlParser();
			parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
			parser.setInput(in, null);
			// With namespace processing on, getName is the local name, so any envelope prefix
			// matches.
			do {
				parser.nextTag();
			} while (!parser.getName().equals("Body"));
			parser.nextTag();
			// The fault is read before the status check, so a fault sent with a non-200 status
			// reports its faultstring rather than the status line.
			if (parser.getName().equals("Fault")) throw new RemoteException(readFault(parser));
			if (code != HttpConnection.HTTP_OK) throw new RemoteException("HTTP " + code + " " + connection.getResponseMessage());
			return readComplex(parser, (ComplexType) output.type);
		} catch (RemoteException e) {
			throw new JAXRPCException(e);
		} catch (Exception e) {
			throw new JAXRPCException(new RemoteException(e.toString()));
		} finally {
			try {
				if (in != null) in.close();
				if (connection != null) connection.close();
			} catch (Exception e) {
			}
		}
	}

	private static void writeElement(StringBuffer xml, Element p, Object value, String namespace) {
		// A repeated element writes one tag per array item; a null array falls through to
		// writeSingle and becomes nil or nothing.
		if (p.isArray && value != null) {
			Object[] items = (Object[]) value;
			for (int i = 0; i < items.length; i++) writeSingle(xml, p, items[i], namespace);
		} else {
			writeSingle(xml, p, value, namespace);
		}
	}

	private static void writeSingle(StringBuffer xml, Element p, Object value, String namespace) {
		if (value == null && !p.isNillable) return;
		xml.append('<').append(p.name.localName);
		// A namespace is declared only where it differs from the parent's, so children inherit it.
		if (!p.name.namespaceUri.equals(namespace)) xml.append(" xmlns=\"").append(p.name.namespaceUri).append('"');
		if (value == null) {
			xml.append(" xsi:nil=\"true\"/>");
			return;
		}
		xml.append('>');
		if (p.type instanceof ComplexType) {
			Element[] parts = ((ComplexType) p.type).elements;
			// A complex value is an Object[] whose slots match the type's elements by position.
			for (int i = 0; i < parts.length; i++) writeElement(xml, parts[i], ((Object[]) value)[i], p.name.namespaceUri);
		} else {
			String text = value.toString();
			for (int i = 0; i < text.length(); i++) {
				char c = text.charAt(i);
				if (c == '<') xml.append("&lt;");
				else if (c == '>') xml.append("&gt;");
				else if (c == '&') xml.append("&amp;");
				else xml.append(c);
			}
		}
		xml.append("</").append(p.name.localName).append('>');
	}

	/**
	 * Reads the children of the element the parser stands on, up to its end tag.
	 */
	private static Object[] readComplex(XmlPullParser parser, ComplexType type) throws Exception {
		Element[] parts = type.elements;
		Object[] values = new Object[parts.length];
		for (int i = 0; i < parts.length; i++)
			if (parts[i].isArray) values[i] = new Vector();
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			// Reply children are matched to parts by local name only and in any order; e.g. two
			// item tags for an array part both go into its Vector.
			int i = parts.length - 1;
			while (i >= 0 && !parts[i].name.localName.equals(parser.getName())) i--;
			if (i < 0) {
				skip(parser);
				continue;
			}
			Object value = readValue(parser, parts[i].type);
			if (parts[i].isArray) ((Vector) values[i]).addElement(value);
			else values[i] = value;
		}
		// Arrays become Object[], empty when no tag came; a missing single part stays null.
		for (int i = 0; i < parts.length; i++) {
			if (parts[i].isArray) {
				Vector v = (Vector) values[i];
				Object[] items = new Object[v.size()];
				v.copyInto(items);
				values[i] = items;
			}
		}
		return values;
	}

	private static Object readValue(XmlPullParser parser, Type type) throws Exception {
		if ("true".equals(parser.getAttributeValue(XSI, "nil"))) {
			skip(parser);
			return null;
		}
		if (type instanceof ComplexType) return readComplex(parser, (ComplexType) type);
		String text = parser.nextText().trim();
		switch (type.value) {
		case 0:
			// Only "true" or "1" give true and any other text gives false, while bad numbers in
			// the cases below throw.
			return new Boolean(text.equals("true") || text.equals("1"));
		case 3:
			return Integer.valueOf(text);
		case 4:
			return Long.valueOf(text);
		case 6:
			return Double.valueOf(text);
		default:
			return text;
		}
	}

	private static String readFault(XmlPullParser parser) throws Exception {
		String text = "SOAP fault";
		while (parser.nextTag() == XmlPullParser.START_TAG) {
			if (parser.getName().equals("faultstring")) text = parser.nextText();
			else skip(parser);
		}
		return text;
	}

	private static void skip(XmlPullParser parser) throws Exception {
		// Starts at depth 1 because the parser stands on a start tag; e.g. for <a><b/></a> the
		// depths go 2, 1, 0 and it stops on </a>.
		int depth = 1;
		while (depth > 0) {
			int event = parser.next();
			if (event == XmlPullParser.START_TAG) depth++;
			else if (event == XmlPullParser.END_TAG) depth--;
		}
	}
}
