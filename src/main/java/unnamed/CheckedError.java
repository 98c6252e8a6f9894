package unnamed;

/**
 * Base of the checked errors that carry only a title.
 */
public class CheckedError extends Exception {

	public CheckedError(String title) {
		super(title);
	}
}
