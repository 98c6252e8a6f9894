package unnamed;

/**
 * Represents a prefix node
 * 
 */
public final class PrefixNode
{
    /**
     * prefix label
     */
    public String label;
   
    /**
     * prefix tag
     */
    public String tag;
    
    /**
     * node character array; the first element holds the prefix length
     */
    public char[] chars;
    
    public char separator;
    
    public PrefixNode left;
    
    public PrefixNode right;


    /**
     * Gets this prefix node's suffix
     * @return  this prefix node's suffix
     */
    public final String getSuffix()
    {
        // Everything after the length slot, prefix included.
        return new String(this.chars, 1, this.chars.length-1);
    }
    
    
    /**
     * Gets this prefix node value
     * @return  this prefix node value
     */
    public final String getValue()
    {
        // With a non-zero prefix length, returns the text after the prefix; with zero, the whole
        // text. For chars {3,'a','b','c','x'} it gives "bcx".
        if (this.chars[0] != '\0') { 
        	return new String(this.chars, this.chars[0] + 1, this.chars.length - this.chars[0] - 1);
        }
        return new String(this.chars, 1, this.chars.length - 1);
    }
    
    
    /**
     * Indicates if this prefix node matches the prefix specified
     * @param prefix   the prefix to match, its first element holding the length
     * @return         true if this prefix nodes matches the prefix specified
     */
    public final boolean matchesPrefix(char[] prefix)
    {
        // Compares lengths first, then every prefix character, the last one included.
        if (this.chars[0] == prefix[0]) {
            char max = this.chars[0];
            for (char i = 1; i <= max; ++i) {
                if (this.chars[i] != prefix[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    
    /**
     * Indicates if this prefix nodes value exactly matches the value specified
     * @param value   the value to match
     * @return        true if this prefix nodes value exactly matches the value specified, 
     *                false otherwise
     */
    public final boolean matchesExactly(char[] value)
    {
        char max;
        // Compares the whole array, length slot included.
        if ((max = (char)this.chars.length) == value.length) {
            for (char i = 0; i < max; ++i) {
                if (this.chars[i] != value[i]) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
