package unnamed;

/**
 * Adds nothing beyond the titled base constructor.
 */
public final class LabelForm extends NamedBase {

	public LabelForm(String title) {
		super(title);
	}

}
