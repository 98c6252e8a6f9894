package unnamed;

/**
 * Plain data holder of name, type and value with no checks.
 */
public final class Record {

    public String name;
    public int type;
    public String value;
}
