/*
 * Declares five lifecycle calls: open, close, show, refresh and hide.
 */
package unnamed;

public interface Lifecycle {

    public void open();

    public void close();

    public void show();

    public void refresh();

    public void hide();
}
