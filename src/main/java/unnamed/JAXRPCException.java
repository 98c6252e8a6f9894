/*
 * Unchecked exception that can keep the triggering Throwable in linkedCause. Given only a cause,
 * its message becomes the cause's toString().
 */
package unnamed;

public final class JAXRPCException extends RuntimeException
{
  public Throwable linkedCause;
  
  public JAXRPCException()
  {
  }    
  
  public JAXRPCException(String message)
  {
    super(message);
  }
  
  public JAXRPCException(Throwable t)
  {
    super(t == null ? null : t.toString());
    linkedCause = t;    
  }
  
  public JAXRPCException(String message, Throwable t)
  {
    super(message);
    linkedCause = t;
  }
}
