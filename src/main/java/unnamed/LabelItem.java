/*
 * A SAXException subclass that only carries a message string.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class LabelItem extends SAXException
{
    public LabelItem(String s)
    {
        super(s);
    }
}
