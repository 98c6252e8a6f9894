package unnamed;

/**
 * The options argument is not stored; only the title goes to the base.
 */
public final class TitledField extends CheckedError {

	public TitledField(String title, SelectOption options) {
		super(title);
		
	}

}
