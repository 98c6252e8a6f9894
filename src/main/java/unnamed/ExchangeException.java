/*
 * Checked exception, with an optional message, that ExchangeService raises.
 */
package unnamed;

public final class ExchangeException extends Exception
{
  public ExchangeException()
  {
    super();
  }

  public ExchangeException(String message)
  {
    super(message);
  }
}
