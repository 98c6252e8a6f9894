package unnamed;

/**
 * Only passes the label through to its parent.
 */
public final class LabelItem extends CheckedError
{
    public LabelItem(String s)
    {
        super(s);
    }
}
