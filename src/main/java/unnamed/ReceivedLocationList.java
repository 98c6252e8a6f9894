/*
 * Holds the locations array that getReceivedLocations returns to ExchangeService.
 */
package unnamed;

public final class ReceivedLocationList
{
  public ReceivedLocationEntry locations[];
  
  public ReceivedLocationList()
  {
  }
}
