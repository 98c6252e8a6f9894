package unnamed;

/**
 * FormListener is an alias of the Menu interface.
 *
 */
public interface FormListener extends Menu {	
}
