/*
 * Checked exception whose constructor ignores both the name and the detail.
 */
package unnamed;

public final class FaultDetailException extends Exception
{
  public FaultDetailException(QName qn, Object detail)
  {
    super();
  }
}
