/*
 * A SAXException subclass that only passes its title through as the exception message.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class LabelForm extends SAXException {

	public LabelForm(String title) {
		super(title);
	}

}
