/*
 * Wraps a chosen MenuItem in the inherited value field, together with the Menu that raised it.
 */
package unnamed;

public final class CommandEvent extends ValueHolder {
	
	/**
	 * The source of the command 
	 */
	public Menu source;
	
	
	public CommandEvent(MenuItem item, Menu source) {
		super(item);
		this.source = source;
	}
	public final MenuItem getItem() {
		return (MenuItem)value;
	}
}
