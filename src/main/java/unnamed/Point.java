/*
 * Mutable integer x/y pair; equals compares both coordinates and toString prints a form like
 * (3,4).
 */
package unnamed;

public final class Point
{
	public int x = 0;
	public int y = 0;

	public Point()
	{
		this(0, 0);
	}

	public Point(int i, int j)
	{
		x = i;
		y = j;
	}

	public final String toString()
	{
		return (new StringBuffer("(")).append(x).append(",").append(y).append(")").toString();
	}

	public final boolean equals(Object obj)
	{
		// Any argument that is not a Point, including null, compares unequal.
		if (obj instanceof Point)
		{
			Point point = (Point) obj;
			if (point.x == x && point.y == y)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}
	}
}
