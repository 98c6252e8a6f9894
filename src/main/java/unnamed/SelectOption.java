package unnamed;

/**
 * Options given to a TitledField; TitledField does not keep them.
 */
public final class SelectOption {
}
