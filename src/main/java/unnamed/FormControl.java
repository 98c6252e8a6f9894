package unnamed;

/**
 * Marks objects that can be shown as controls on a form.
 */
public interface FormControl extends MenuItem {
}
