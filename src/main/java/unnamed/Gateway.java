package unnamed;

public class Gateway {

    /**
     * openDefault always returns null and the instance methods do nothing.
     */
    public static ContentSource openDefault() throws CheckedError {
        return null;
    }

    public void sendWithAttributes(String toAddress, String message, String description, KeyValueTable attributes) throws CheckedError {
    }

    public void send(String toAddress, String message, String description) throws CheckedError {
    }

    public void writeChars(char[] buffer, int offset, int length) throws CheckedError {
    }

    /**
     * Raise an exception instance.
     * 
     * @param e The exception to be raised.
     */
    public static void raise(TitledField e) throws CheckedError {
        // This throws the given value, which must therefore be a CheckedError subtype.
        throw e;
    }
}
