package unnamed;

/**
 * An object that can be configured by the user.
 */

public interface Configurable extends FormControl {

	
}
