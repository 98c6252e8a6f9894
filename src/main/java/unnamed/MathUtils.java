package unnamed;

/**
 * A set of mathematical utility functions.
 *
 */
public final class MathUtils {

	/**
	 * Calculates a natural log of the variable argument.
	 * Natural logs have base number e
	 * 
	 * @param  x  the value to find the natural log of
	 * @return  the natural log of the value specified
	 */
	public static double naturalLog(double x) {
		// Log of 0 is given as NaN rather than negative infinity. Negative input returns the log
		// of its absolute value.
		if (x == 0.0D)
			return Double.NaN;
		if (x < 0.0D) {
			return naturalLog(-x);
		}
		// Reduces x to the range (0,1] and then halves it into [0.5,1) so the series converges
		// fast. Each doubling is paid back by subtracting ln 2.
		if (x > 1.0D) {
			return -naturalLog(1.0D / x);
		}
		int k = 0;
		while (x < 0.5D) {
			x *= 2.0D;
			k++;
		}
		double u;
		u = (x - 1.0D) / (x + 1.0D);

		double v = u * u;
		double oddsum = u;
		double evensum = 0.0D;
		double i = 1.0D;

		// series 2 * (u + u^3/3 + u^5/5 + ...)
		for (int n = 0; n < 50; n++) {
			evensum += oddsum / i;
			i += 2.0D;
			oddsum *= v;
		}
		double result = 2.0D * evensum;
		// The constant is ln 2, subtracted once for each doubling k.
		return result - k * 0.6931471805599453D;
	}


	/**
	 * Calculate the base-10 logarithm of a number.
	 *
	 * @param value		The number from which the log will be calculated.
	 * @return		The log base ten of the number.
	 */
	public static double log10(double value) {
		// Divides by ln 10.
		return naturalLog(value) / 2.302585092994046D;
	}

	/**
	 * Raise e (the natural log root) to the power supplied.
	 * @param x		The power to which e is to be raised.
	 * @return		e raised to the power x.
	 */
	public static double exp(double x) {
		double result = 1.0D;
		double xi = x;
		double factorial = 1.0D;
		// Taylor series with 49 terms. It is accurate for small |x|; large |x| loses precision and
		// can overflow.
		for (int i = 2; i < 50; i++) {
			result += xi / factorial;
			xi *= x;
			factorial *= i;
		}
		return result;
	}

	
	/**
	 * Raise a number to an integer power.
	 * @param base		Base number.
	 * @param index		Exponential power.
	 * @return			Base number raised to the power supplied.
	 */
	public static double power(double base, int index) {
		double result = 1.0D;
		if (index != 0) {
			int i;
			if (index < 0) {
				// A negative exponent divides repeatedly, e.g. power(2,-3) = 0.125. A base of 0
				// with a negative exponent gives infinity.
				int size = -index;
				for (i = 0; i < size; i++)
					result /= base;
			} else {
				for (i = 0; i < index; i++)
					result *= base;
			}
		}
		return result;
	}

	/**
	 * Calculate the arctangent function of a single number, in radians.
	 * @param x		the value whose arctangent is required
	 * @return		the arctangent in radians
	 */
	public static double arctan(double x) {
		boolean rev = false;
		if (x < 0.0D) {
			x = -x;
			rev = true;
		}
		boolean recp = false;
		// For x > 1 it uses atan(x) = pi/2 - atan(1/x), keeping the series argument in [0,1].
		if (x > 1.0D) {
			x = 1.0D / x;
			recp = true;
		}
		// Euler's series in t0 = x^2 / (1 + x^2)
		double t0 = x * x / (1.0D + x * x);
		double t = 1.0D;
		double b = 1.0D;
		double s = 0.0D;
		for (int i = 0; i < 50; i++) {
			s += t / b;
			t *= 2.0D * t0 * (i + 1);
			b *= (2 * (i + 2) - 1);
		}

		// t0 / x times the series gives atan(x); x = 0 is handled on its own to avoid 0/0.
		double result = (x == 0.0D) ? 0.0D : t0 * s / x;

		if (recp) {
			result = 1.5707963267948966D - result;
		}

		if (rev) {
			result = -result;
		}
		return result;
	}

	/**
	 * Version of <code>arctangent</code>, two-argument version,
	 * using two values instead of one
	 *
	 * @param y		the y coordinate
	 * @param x		the x coordinate
	 */
	public static double atan2(double y, double x) {
		// The origin gives NaN. The results fall in (-pi, pi].
		if ((x == 0.0D) && (y == 0.0D)) {
			return Double.NaN;
		}
		if ((x > 0.0D) && (y == 0.0D)) {
			return 0.0D;
		}
		if ((x < 0.0D) && (y == 0.0D)) {
			return 3.141592653589793D;
		}
		// With x = 0 and y non-zero, y/x is infinite, so the result is +-pi/2.
		double result = arctan(y / x);
		if ((y < 0.0D) && (result > 0.0D))
			result -= 3.141592653589793D;
		if ((y > 0.0D) && (result < 0.0D)) {
			result += 3.141592653589793D;
		}
		return result;
	}

	/**
	 * Calculate the arcsine of the given value.
	 * @param x		Any value in the range -1.0 to 1.0
	 * @return		The arcsine in radians.
	 */
	public static double arcsin(double x) {
		if (x < -1.0D)
			throw new IllegalArgumentException("Argument must be within the range -1 to 1. Was " + x + ".");
		if (x > 1.0D) {
			throw new IllegalArgumentException("Argument must be within the range -1 to 1 Was " + x + ".");
		}
		// Uses asin(x) = atan(x / sqrt(1 - x^2)); at +-1 the argument is infinite, which gives
		// +-pi/2.
		return arctan(x / Math.sqrt((1.0D - x) * (1.0D + x)));
	}

	/**
	 * Round a decimal number to the nearest integer.
	 * @param value		The value to be rounded.
	 * @return		The nearest integer to the input.
	 */
	public static double round(double value) {
		double less = Math.floor(value);
		double more = Math.ceil(value);

		// An exact .5 rounds down, e.g. 2.5 gives 2.0 and -2.5 gives -3.0.
		if (more - value < 0.5D) {
			return more;
		}
		return less;
	}
}
