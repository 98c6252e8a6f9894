package unnamed;

/**
 * Unchecked SOAP error. Keeps the cause in its own field; the constructors do not pass it to the
 * superclass.
 */
public final class SoapFault extends RuntimeException
{
  public Throwable cause;
  
  public SoapFault()
  {
  }    
  
  public SoapFault(String message)
  {
    super(message);
  }
  
  public SoapFault(Throwable t)
  {
    // With a null cause the message is null.
    super(t == null ? null : t.toString());
    cause = t;    
  }
  
  public SoapFault(String message, Throwable t)
  {
    super(message);
    cause = t;
  }
}
