package unnamed;

import java.util.Hashtable;

/**
 * Attributes of a message sent through Gateway.sendWithAttributes.
 */
public final class KeyValueTable extends Hashtable {
}
