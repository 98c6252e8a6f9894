package unnamed;

/**
 * Both arguments are ignored, so the message is null.
 */
public final class RequestException extends Exception
{
  public RequestException(QualifiedName qn, Object detail)
  {
    super();
  }
}
