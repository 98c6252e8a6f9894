/*
 * Wraps the MIDP TextField as a LabeledTextField, translating the program's numeric input style
 * codes into TextField constraint flags both at construction and on setStyle, and exposing the
 * field's string through getText and setText.
 */
package unnamed;

import javax.microedition.lcdui.TextField;

/**
 * A form object for user text input.
 */
public final class InputField extends TextField implements LabeledTextField {
    public InputField(String label, String text, int maxSize, int inputMode) {
        super(label, text, maxSize, toConstraintFlags(inputMode));
    }
    
    /**
     * Maps an input style code to text field constraints.
     */
    private final static int toConstraintFlags(int flags) {
        int conflags = 0;
        switch (flags) {
        case 1001:
            conflags = TextField.ANY;
            break;
            
        case 1002:
            conflags = TextField.EMAILADDR;
            break;
            
        case 1003:
            conflags = TextField.PASSWORD;
            break;
            
        case 1004:
            conflags = TextField.EMAILADDR;
            break;
            
        case 1005:
            conflags = TextField.URL;
            break;
            
        case 1006:
            conflags = TextField.PHONENUMBER;
            break;
            
        case 1007:
            conflags = TextField.NON_PREDICTIVE;
            break;
            
        case 1008:
            conflags = TextField.DECIMAL;
            break;
            
        case 1009:
            conflags = TextField.NUMERIC;
            break;
        }
        
        return conflags;
    }

    /**
     * Sets the input style, mapped to text field constraints.
     */
    public void setStyle(int conflags) {
        // setConstraints can throw for some constraint values; the failure is printed with the
        // field label instead of propagating to the caller.
        try {
            super.setConstraints(toConstraintFlags(conflags));
        } catch (Exception ex) {
            System.out.println(getLabel() + ": setStyle() failed: " + ex);
        }
    }

    public String getText() {
        return getString();
    }

    public void setText(String val) {
        setString(val);
    }
}
