/*
 * Marker interface that adds no members to MenuItem.
 */
package unnamed;

public interface LabeledCommand extends MenuItem {

}
