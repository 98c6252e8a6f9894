package unnamed;

/**
 * This navigates a list or map view. load can fail with ExchangeException.
 */
public interface Navigator {

    public void moveUp();

    public void moveDown();

    public void moveLeft();

    public void moveRight();

    public ListItem current();
    
    public ListItem previous();
    
    public ListItem next();

    public void zoomIn();

    public void zoomOut();
    
    public void reset();

    public void load() throws ExchangeException;
}
