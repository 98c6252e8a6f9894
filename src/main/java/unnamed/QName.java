package unnamed;

/**
 * A namespace-qualified XML name.
 */
public final class QName {
    /**
     * Holds "" for a null namespace, so QName(null, x) equals QName("", x).
     */
    public final String namespaceUri;
    public final String localName;

    /**
     * Construct a name from a namespace URI and local part.
     *
     * @param namespaceUri The URI of the namespace.
     * @param localName The local part.
     */
    public QName(String namespaceUri, String localName) {
        // A two-argument name always gets an empty prefix, which passes the prefix check.
        this(namespaceUri, localName, "");
    }

    /**
     * Construct a qualified name from a namespace URI,
     * local part, and prefix.
     *
     * @param namespaceUri The URI of the namespace.
     * @param localName The local part.
     * @param prefix The prefix, which is only validated.
     */
    private QName(String namespaceUri, String localName, String prefix) {
        // Set the parts
        this.namespaceUri = namespaceUri == null ? "" : namespaceUri;

        // Validate the local part
        if (localName == null) {
            // A null namespace becomes the empty string, but a null local part is rejected.
            throw new IllegalArgumentException(
                    "local part cannot be \"null\" when creating a QName");
        }
        // localName is never null after construction, so equals and hashCode need no null checks.
        this.localName = localName;

        if (prefix == null) {
            throw new IllegalArgumentException(
                    "prefix cannot be \"null\" when creating a QName");
        }
    }

    /**
     * Does the object equal this qualified name?
     * @return 'true' if the object is equal to this qualified name.
     */
    public boolean equals(Object object) {
        if (object == null || !(object instanceof QName)) {
            return false;
        }
        QName q = (QName) object;
        // The prefix is not stored, so names differing only in prefix are equal.
        return namespaceUri.equals(q.namespaceUri)
                && localName.equals(q.localName);
    }

    
    /**
     * Returns a hashcode value for this qualified name.
     */
    public int hashCode() {
        // Uses the same two fields as equals, so equal names hash alike.
        return namespaceUri.hashCode() ^ localName.hashCode();
    }

    /**
     * Returns a string value for this qualified name.
     */
    public String toString() {
        // Without a namespace, return just the local part
        if (namespaceUri.equals("")) {
            // e.g. QName("urn:a", "b") prints {urn:a}b, and QName("", "b") prints b.
            return localName;
        }
        // A name with a namespace prints as {uri}local; one without prints as just the local part.
        return "{" + namespaceUri + "}" + localName;
    }
}
