/*
 * A plain holder of an email, an integer status and an id string.
 */
package unnamed;

public final class Record {

    public String email;
    public int status;
    public String id;
}
