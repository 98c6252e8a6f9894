package unnamed;

/**
 * Receives the state of a position source and its position fixes.
 */
public abstract interface PositionListener {
  /**
   * state is -1 when the source stops or cannot start; otherwise it is the provider's state.
   */
  public abstract void onStateChanged(int state);

  public abstract void onPositionChanged(GpsFix fix);
}
