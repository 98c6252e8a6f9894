/*
 * An indexed list of items on top of Menu; getItem and removeItem take positions.
 */
package unnamed;

public interface ListComponent extends Menu {

    public void addItem( ListItem item);

    public void removeItem( int index );

    public void clear();

    public ListItem getItem( int index );

    public ListItem getCurrentItem();

    public int getSelectedIndex();

    public int size();

}
