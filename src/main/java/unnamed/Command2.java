package unnamed;

/**
 * Form control that also exposes a text label.
 */
public interface Command2 extends FormControl{

	public String getLabel();
	
}
