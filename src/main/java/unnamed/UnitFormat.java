package unnamed;

/**
 * The UnitFormat class provides various utility functions to format numerical
 * values into a string representation.
 */
public final class UnitFormat {

    // Use 0 for metric and 1 for imperial
    public static int imperialUnits = 0;

    // Use 0 for decimal angles and 1 for degree/minute/second angles
    public static int dmsFormat = 0;

    /**
     * Formats a decimal number with a given precision.
     * 
     * @param d Double to be formatted
     * @param precision The floats precision
     * @return Formatted Double as string with precision
     */
    public static String formatDecimal(double d, int precision) {

        // NaN, infinities and out-of-range values are handled first so the string slicing below
        // only ever sees a plain decimal rendering.
        if (Double.isNaN(d)) {
            return "NaN";
        }

        if (d == Double.NEGATIVE_INFINITY) {
            return "-Inf";
        }

        if (d == Double.POSITIVE_INFINITY) {
            return "Inf";
        }

        // Zero or negative precision rounds to a whole number with no decimal point; the int cast
        // saturates for values beyond the int range.
        if (precision <= 0) {
            return (int) MathUtils.round(d) + "";
        }

        // Digits are cut, not rounded: 1.239 with precision 2 gives "1.23". A value that Java
        // prints in exponent form, such as 1.5E-4, is first written out in full, as 0.00015.
        String s = d + "";
        int exponent = s.indexOf('E');

        if (exponent > 0) {
            String sign = d < 0 ? "-" : "";
            int point = 1 + Integer.parseInt(s.substring(exponent + 1));
            s = s.substring(sign.length(), sign.length() + 1) + s.substring(sign.length() + 2, exponent);
            for (; point <= 0; point++) s = "0" + s;
            for (; s.length() < point; ) s += "0";
            s = sign + s.substring(0, point) + "." + s.substring(point);
        }

        int begin = s.indexOf(".");

        if (begin < 0) {
            s += ".";
            begin = s.length();
        }

        // This is the number of digits after the point; for "2.5" it is 1, and precision 3 then
        // pads the result to "2.500".
        int end = s.length() - begin - 1;

        if (end > precision) {
            s = s.substring(0, begin + precision + 1);
        }

        for (int c = end; c < precision; c++) {
            s += "0";
        }

        return s;
    }

    /**
     * Format a decimal number with a given number of significant characters
     * (digits and comma).
     * 
     * @param d Double to be formatted
     * @param length The number of significant digits
     * @return Formatted Double as string with digits
     */
    private static String formatSignificant(double d, int length) {

        // This is the decimal exponent rounded down, for example 2 for 345.6, so with length 3 it
        // gives 0 decimals and "345". Values below 1 give a negative exponent and so get more
        // decimals: -1 for 0.3.
        int s = (int) Math.floor(MathUtils.log10(Math.abs(d)));

        if(s >= length) {
            return formatDecimal(d, 0);
        } else {
            return formatDecimal(d, length - s - 1);
        }
    }

    /**
     * Format a decimal number as a dms angle.
     * 
     * @param d The angle to be formated
     * @return The formated angle
     */
    public static String formatDms(double d) {

        String ret;

        if (dmsFormat == 1) {
            double f_deg_dec;
            int deg;
            double f_min_dec;
            int min;
            double f_sec_dec;

            // Positive angles start with a space so that they line up with negative ones, which
            // start with "-".
            ret = " ";

            if (d < 0) {
                ret = "-";
                d = -d;
            }

            deg = (int) d;

            // Degrees are zero-padded to three digits, so 5.5 becomes " 005° 30' 00.000\"".
            if (deg < 100) {
                ret += "0";
            }

            if (deg < 10) {
                ret += "0";
            }

            ret += deg;
            ret += '\u00B0';
            ret += " ";

            f_deg_dec = d - deg;

            min = (int) (f_deg_dec * 60);

            if (min < 10) {
                ret += "0";
            }
            ret += min;
            ret += "\'";
            ret += " ";

            // The seconds are taken from what remains after whole minutes: 0.5125° gives 30
            // minutes and 0.0125*3600 = 45 seconds.
            f_min_dec = f_deg_dec - (min / 60.0);
            f_sec_dec = f_min_dec * 3600;

            if (f_sec_dec < 10.0) {
                ret += "0";
            }
            ret += formatDecimal(f_sec_dec, 3);
            ret += '\"';

        } else {
            ret = formatDecimal(d, 8);
        }

        return ret;
    }

    /**
     * Parse a string angle to a double value.
     * 
     * @param text
     *            The angle as string to be parsed
     * @return The parsed angle as double
     * @throws NumberFormatException
     *             Thrown in case of an invalid string
     */
    public static double parseAngle(String text) throws NumberFormatException {

        // In decimal mode the text is parsed as a plain double and any NumberFormatException
        // propagates.
        if (dmsFormat == 0) {
            return Double.parseDouble(text);
        }

        String deg = "";
        String min = "";
        String sec = "";

        try {
            int dmsSign = 1;

            if (text.charAt(0) == '-') {
                dmsSign = -1;
            }

            String dms;

            // A leading sign or space is stripped before the degree, minute and second fields are
            // split off.
            if (text.charAt(0) == '-' || text.charAt(0) == '+'
                    || text.charAt(0) == ' ') {
                dms = text.substring(1, text.length());
            } else {
                dms = text;
            }

            int i = 0;
            // get the degrees
            i = dms.indexOf('\u00B0');

            if (i >= 0) {
                deg = dms.substring(0, i);
                dms = dms.substring(i + 1, dms.length());
            } else {
                i = dms.indexOf(" ");

                if (i >= 0) {
                    deg = dms.substring(0, i);
                    dms = dms.substring(i + 1, dms.length());
                } else {
                    // With no degree sign and no space, a fixed layout is assumed: three degree
                    // digits, one separator character, then two minute digits and another
                    // separator.
                    deg = dms.substring(0, 3);
                    dms = dms.substring(4, dms.length());
                }
            }

            // get the minutes
            i = dms.indexOf("'");

            if (i >= 0) {
                min = dms.substring(0, i);
                dms = dms.substring(i + 1, dms.length());
            } else {
                i = dms.indexOf(" ");

                if (i >= 0) {
                    min = dms.substring(0, i);
                    dms = dms.substring(i + 1, dms.length());
                } else {
                    min = dms.substring(0, 2);
                    dms = dms.substring(3, dms.length());
                }
            }

            // get the seconds
            i = dms.indexOf('"');

            if (i >= 0) {
                sec = dms.substring(0, i);
            } else {
                sec = dms;
            }

            // results are discarded, the strings stay unchanged
            deg.trim();
            min.trim();
            sec.trim();

            deg.replace(' ', '\0');
            min.replace(' ', '\0');
            sec.replace(' ', '\0');

            // Only a single leading space is removed from each field; anything else that
            // Integer.parseInt rejects falls through to the decimal fallback.
            if (deg.charAt(0) == ' ') {
                deg = deg.substring(1, deg.length());
            }
            if (min.charAt(0) == ' ') {
                min = min.substring(1, min.length());
            }
            if (sec.charAt(0) == ' ') {
                sec = sec.substring(1, sec.length());
            }

            // do the math
            return dmsSign
                    * ((double) Integer.parseInt(deg)
                    + ((double) Integer.parseInt(min)) / 60 + Double
                            .parseDouble(sec) / 3600);
        } catch (Exception e) {
            // parse a simple decimal number if an error occured
            try {
                // Any failure during DMS parsing, including an index out of bounds, is retried as
                // a plain decimal number.
                return Double.parseDouble(text);
            } catch(Exception ex) {
                throw new NumberFormatException(text + " is not a valid angle.");
            }
        }
    }

    /**
     * Format a decimal number as a distance.
     * 
     * @param d The distance to be formated
     * @return The formated distance as a string
     */
    public static String formatDistance(double d) {

        String unit;

        if (imperialUnits == 1) {

            // display in miles if farther than one mile
            if (d > 1609.344000614692) {
                d = 0.000621371192 * d;
                unit = "mi";
            } else {
                d = 3.2808399 * d;
                unit = "ft";
            }

        } else {

            // display in km if farther than 1000 m
            if (d > 1000) {
                d = 0.001 * d;
                unit = "km";
            } else {
                unit = "m";
            }
        }

        // Three significant digits: 1234 m becomes 1.23 km, and 850 m becomes "850 m".
        return formatSignificant(d, 3) + " " + unit;
    }

    /**
     * Format a decimal number as a short distance.
     * 
     * @param d The short distance to be formated
     * @return The formated short distance
     */
    public static String formatShortDistance(double d) {

        String unit;

        if (imperialUnits == 1) {
            d = 3.2808399 * d;
            unit = "ft";

        } else {
            unit = "m";
        }

        // With length 1 and inputs of 1 or more, formatSignificant returns whole units with no
        // decimals.
        return formatSignificant(d, 1) + " " + unit;
    }

    /**
     * Format a decimal number as a speed.
     * 
     * @param d The speed to be formated
     * @return The formated speed
     */
    public static String formatSpeed(double d) {

        if (imperialUnits == 1) {
            d = 2.23693629 * d;
            return formatDecimal(d, 1) + " mph";

        } else {
            // convert to km/h
            d = 3.6 * d;
            return formatDecimal(d, 1) + " km/h";
        }
    }

    /**
     * Format milliseconds as a time string
     * 
     * @param timeStamp The milliseconds to be formated
     * @param showMillis Show the milliseconds
     * @return The formated time stamp
     */
    public static String formatTime(long timeStamp, boolean showMillis) {

        // The hour, minute and second come from the platform's calendar conversion of the
        // millisecond timestamp.
        CalendarTime ct = Platform.getObjectFactory().createTimestamp(timeStamp);

        int h = ct.getHour();
        int m = ct.getMinute();
        int s = ct.getSecond();
        int mi = ct.getMillisecond();
        String result = "";

        if (h < 10) {
            result += "0";
        }
        
        result += h + ":";

        if (m < 10) {
            result += "0";
        }
        
        result += m + ":";
        
        if (s < 10) {
            result += "0";
        }
        
        result += s;

        if(showMillis) {
            
            result += ".";

            // Milliseconds are zero-padded to three digits, so 7 becomes ".007".
            if (mi < 100) {
                result += "0";
            }
            
            if (mi < 10) {
                result += "0";
            }
            
            result += mi;
        }

        return result;
    }

    /**
     * Format milliseconds as a date string
     * 
     * @param timeStamp The milliseconds to be formated
     * @return The formated date
     */
    public static String formatDate(long timeStamp) {

        CalendarTime ct = Platform.getObjectFactory().createTimestamp(timeStamp);

        int y = ct.getYear();
        int mon = ct.getMonth();
        int d = ct.getDayOfMonth();

        String result = y + ".";

        // The month from CalendarTime is zero-based, so 1 is added before printing; the result has
        // the form "2024.03.07 " with a trailing space.
        if (mon + 1 < 10) {
            result += "0";
        }
        result += mon + 1 + ".";

        if (d < 10) {
            result += "0";
        }
        
        result += d + " ";
        
        return result;
    }

    /**
     * Splits a string by separator character and returns the sub strings as
     * array. Consecutive separators produce empty string items.
     * 
     * @param s String to be splitted
     * @param separator Separator character
     * @return Sub string array
     */
    public static String[] splitString(String s, char separator) {

        // Null and empty input both give an empty array, not one empty item.
        if (s == null) {
            return new String[0];
        } else if (s.length() == 0) {
            return new String[0];
        }

        int begin = 0;
        int end = 0;
        char check;
        boolean matchFound;
        ObjectList parts = Platform.getObjectFactory().createList();

        while (true) {
            end++;
            check = s.charAt(end - 1);
            matchFound = false;

            if (check == separator) {
                matchFound = true;
                // end is moved back onto the separator so that substring excludes it, and is moved
                // past it again after the part is appended.
                end--;
            }

            if (!matchFound) {
                if (end < s.length()) {
                    continue;
                }
            }

            String next;

            next = s.substring(begin, end);
            parts.add(next);

            if (matchFound) {
                end++;
            }

            begin = end;

            // A trailing separator appends no trailing empty string, because the loop stops once
            // end reaches the length.
            if (end >= s.length()) {
                break;
            }

        }

        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    /**
     * Format a byte count as a string with determined unit.
     * 
     * @param byteCount
     *            The byte count to be formated
     * @return The formated byte count as string
     */
    public static String formatBytes(long byteCount) {
        String str = byteCount + "";
        String unit = "B";
        // Thresholds use powers of 1024; 1536 bytes gives "1.50 KB", and counts below 1024 are
        // printed as a whole number of bytes.
        double GIGABYTE = 1024L * 1024L * 1024L;
        double MEGABYTE = 1024L * 1024L;
        double KILOBYTE = 1024L;

        if (byteCount >= GIGABYTE) {
            str = formatDecimal(byteCount / GIGABYTE, 2);
            unit = "GB";
        } else if (byteCount >= MEGABYTE) {
            str = formatDecimal(byteCount / MEGABYTE, 2);
            unit = "MB";
        } else if (byteCount >= KILOBYTE) {
            str = formatDecimal(byteCount / KILOBYTE, 2);
            unit = "KB";
        }

        return str + " " + unit;
    }
}
