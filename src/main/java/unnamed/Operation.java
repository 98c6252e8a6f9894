package unnamed;

public class Operation {

    /**
     * newInstance always returns a DefaultOperation; the base methods do nothing and invoke
     * returns null.
     */
    static public Operation newInstance(QName messageQName, Element input, Element output) {
        return new DefaultOperation(messageQName, input, output);
    }

    /**
     * Does nothing here, so any name and value are accepted without error.
     */
    public void setProperty(String name, String value) throws IllegalArgumentException {
    }

    public Object invoke(Object message) throws JAXRPCException {
        return null;
    }
}
