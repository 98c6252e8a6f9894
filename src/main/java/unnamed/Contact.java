package unnamed;

/**
 * Plain data holder; status 1 means online, 0 offline and anything else pending.
 */
public final class Contact {

    public String email;
    public int status; //1=online, 0=offline, otherwise pending

    public final String toString() {
        return this.email;
    }
}
