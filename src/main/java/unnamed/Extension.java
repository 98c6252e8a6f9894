package unnamed;

/**
 * Only narrows ExchangeHandler and adds no members.
 */
public interface Extension extends ExchangeHandler {

}
