/*
 * Maps raw key codes from a Canvas to actions and keeps no state. Most action predicates accept
 * alternatives: a fixed negative code, a keypad number checked through matchesDigit, or a letter
 * compared after casting the code to char. The keypad forms a cross, with 2, 8, 4 and 6 for up,
 * down, left and right and 5 for fire, while 1 and 3 zoom in and out. toDigit, isDigit and
 * matchesDigit all compare against the Canvas KEY_NUM0 to KEY_NUM9 constants.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;

public final class KeyClassifier {

    public final boolean isFire(int key) {
        // Keypad 5, code -5 or 'a' all count as fire; the char cast keeps the low 16 bits, so code
        // 97 matches 'a'.
        if (matchesDigit(key, 5)) {
            return true;
        }
        if (key == -5) {
            return true;
        }
        if ((char) key == 'a') {
            return true;
        }
        return false;
    }

    /**
     * Only the raw code -8 counts as cancel.
     */
    public final boolean isCancel(int key) {
        if (key == -8) {
            return true;
        }
        return false;
    }

    public final int toDigit(int key) {
        // The number keys give their digit; toDigit returns -1 for any other
        // key.
        if (key == Canvas.KEY_NUM0) {
            return 0;
        }
        if (key == Canvas.KEY_NUM1) {
            return 1;
        }
        if (key == Canvas.KEY_NUM2) {
            return 2;
        }
        if (key == Canvas.KEY_NUM3) {
            return 3;
        }
        if (key == Canvas.KEY_NUM4) {
            return 4;
        }
        if (key == Canvas.KEY_NUM5) {
            return 5;
        }
        if (key == Canvas.KEY_NUM6) {
            return 6;
        }
        if (key == Canvas.KEY_NUM7) {
            return 7;
        }
        if (key == Canvas.KEY_NUM8) {
            return 8;
        }
        if (key == Canvas.KEY_NUM9) {
            return 9;
        }
        // Any other code, including negative ones such as -5, gives -1.
        return -1;
    }

    /**
     * Gives true for exactly the codes where toDigit returns 0 to 9, for example Canvas.KEY_NUM7.
     */
    public final boolean isDigit(int key) {

        if (key == Canvas.KEY_NUM0) {
            return true;
        }
        if (key == Canvas.KEY_NUM1) {
            return true;
        }
        if (key == Canvas.KEY_NUM2) {
            return true;
        }
        if (key == Canvas.KEY_NUM3) {
            return true;
        }
        if (key == Canvas.KEY_NUM4) {
            return true;
        }
        if (key == Canvas.KEY_NUM5) {
            return true;
        }
        if (key == Canvas.KEY_NUM6) {
            return true;
        }
        if (key == Canvas.KEY_NUM7) {
            return true;
        }
        if (key == Canvas.KEY_NUM8) {
            return true;
        }
        if (key == Canvas.KEY_NUM9) {
            return true;
        }
        return false;
    }

    /**
     * True only when key is the keypad constant for that very digit, as KEY_NUM5 with 5; KEY_NUM5
     * with 6, or any digit outside 0 to 9, gives false.
     */
    public final boolean matchesDigit(int key, int digit) {

        if (key == Canvas.KEY_NUM0 && digit == 0) {
            return true;
        }
        if (key == Canvas.KEY_NUM1 && digit == 1) {
            return true;
        }
        if (key == Canvas.KEY_NUM2 && digit == 2) {
            return true;
        }
        if (key == Canvas.KEY_NUM3 && digit == 3) {
            return true;
        }
        if (key == Canvas.KEY_NUM4 && digit == 4) {
            return true;
        }
        if (key == Canvas.KEY_NUM5 && digit == 5) {
            return true;
        }
        if (key == Canvas.KEY_NUM6 && digit == 6) {
            return true;
        }
        if (key == Canvas.KEY_NUM7 && digit == 7) {
            return true;
        }
        if (key == Canvas.KEY_NUM8 && digit == 8) {
            return true;
        }
        if (key == Canvas.KEY_NUM9 && digit == 9) {
            return true;
        }
        return false;
    }

    /**
     * Three codes mean up: -1, keypad 2, or 'u'; the down, left and right checks follow the same
     * pattern.
     */
    public final boolean isUp(int key) {
        if (key == -1) {
            return true;
        }
        if (matchesDigit(key, 2)) {
            return true;
        }
        if ((char) key == 'u') {
            return true;
        }
        return false;
    }

    public final boolean isDown(int key) {
        if (key == -2) {
            return true;
        }
        if (matchesDigit(key, 8)) {
            return true;
        }
        if ((char) key == 'd') {
            return true;
        }
        return false;
    }

    public final boolean isLeft(int key) {
        if (key == -3) {
            return true;
        }
        if (matchesDigit(key, 4)) {
            return true;
        }
        if ((char) key == 'l') {
            return true;
        }
        return false;
    }

    public final boolean isRight(int key) {
        if (key == -4) {
            return true;
        }
        if (matchesDigit(key, 6)) {
            return true;
        }
        if ((char) key == 'r') {
            return true;
        }
        return false;
    }

    public final boolean isPound(int key) {
        if (key == Canvas.KEY_POUND) {
            return true;
        }
        return false;
    }

    public final boolean isZoomIn(int key) {
        if (matchesDigit(key, 1)) {
            return true;
        }
        if ((char) key == 'i') {
            return true;
        }
        return false;
    }

    /**
     * 'r' also makes isRight true, so a caller testing both gets true from each and its order of
     * tests decides the action.
     */
    public final boolean isZoomOut(int key) {
        if (matchesDigit(key, 3)) {
            return true;
        }
        if ((char) key == 'r') {
            return true;
        }
        return false;
    }
}
