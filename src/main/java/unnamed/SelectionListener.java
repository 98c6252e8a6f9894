package unnamed;

/**
 * Callback for list selection, by index or by a chosen fix.
 */
public abstract interface SelectionListener {
  public abstract void onSelected(int index);

  public abstract void onItemChosen(GpsFix2 fix);
}
