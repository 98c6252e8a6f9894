package unnamed;

/**
 * Adds nothing beyond the titled base constructor.
 */
public final class LabelForm extends CheckedError {

	public LabelForm(String title) {
		super(title);
	}

}
