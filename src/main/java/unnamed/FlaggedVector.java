/*
 * A Vector that also carries a public integer id and enabled flag, both set at construction.
 */
package unnamed;

import java.util.Vector;

public final class FlaggedVector extends Vector  
{
    public int id;
    public boolean enabled;

    public FlaggedVector(int i, boolean flag)
    {
        id = i;
        enabled = flag;
    }
}
