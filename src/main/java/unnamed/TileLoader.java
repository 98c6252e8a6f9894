package unnamed;

import java.util.Vector;

/**
 * Worker that handles queued tiles one at a time in arrival order.
 */
public abstract class TileLoader
  implements Runnable
{
  /**
   * Volatile so the null written by stopThread is seen by the run loop on the worker thread.
   */
  public volatile Thread workerThread;
  public Vector queue;
  public MapControl[] listeners;

  public long networkBytes = 0;

  public TileLoader() {
    queue = new Vector();
    listeners = new MapControl[0];
  }
  
  /**
   * Replaces the array rather than growing it in place. Duplicates are not checked, so a listener
   * added twice is told twice.
   */
  public final void addListener(MapControl m) {
    MapControl[] oldListeners = listeners;
    listeners = new MapControl[oldListeners.length + 1];
    
    for (int i = 0; i < oldListeners.length; i++)
      listeners[i] = oldListeners[i];
      
    listeners[oldListeners.length] = m;
  }

  public final long getNetworkBytes() {
      return networkBytes;
  }
  
  public final int getPendingCount() {
      return queue.size();
  }

  /**
   * The Vector keeps duplicates, so the same tile queued twice is loaded twice.
   */
  public final void queue(MapTile payload)
  {
    System.out.println("NetworkServiceJ2ME.loadImage() " + payload.getUrl());
    queue.addElement(payload);
  }

  public abstract void loadTile(MapTile payload);
  
  /**
   * Each call makes the new thread the only one the loop keeps running; an older worker exits
   * after its current pass.
   */
  public final void startThread()
  {
    workerThread = new Thread(this);
    workerThread.start();
  }

  public final void stopThread()
  {
    // The run loop exits after its current pass; the loop itself is not interrupted.
    workerThread = null;
  }
  
  public final void cancel(MapTile tile) {
    queue.removeElement(tile);
  }

  public void run()
  {
    while (Thread.currentThread() == workerThread)
    {
      while (queue.size() > 0)
      {
        // The tile is removed only after loadTile returns, so an exception here ends the
        // thread with the tile still queued. It is removed by identity, because a cancel
        // during loadTile may already have taken it out.
        MapTile tile = (MapTile)queue.elementAt(0);
        loadTile(tile);
        queue.removeElement(tile);
      }

      // Listeners are told the loading has stopped once the queue is empty, on every pass.
      for (int i = 0; i < listeners.length; i++)
        listeners[i].setLoading(false);
      
      try {
          // Polls the queue every 100 ms; interrupts are ignored.
          Thread.sleep(100);
      } catch (Exception e) {
          ;
      }
    }
  }
}
