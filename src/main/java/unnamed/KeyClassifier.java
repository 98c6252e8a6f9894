package unnamed;

public final class KeyClassifier {

    /**
     * Fire is digit 5, game key code -5, or 'a' for keyboards.
     */
    public final boolean isFire(int key) {
        if (matchesDigit(key, 5)) {
            return true;
        }
        // Negative values are device-specific key codes for the navigation and select keys.
        if (key == -5) {
            return true;
        }
        if ((char) key == 'a') {
            return true;
        }
        return false;
    }

    public final boolean isSoftKey(int key) {
        if (key == -8) {
            return true;
        }
        return false;
    }

    public final int toDigit(int key) {
        // Key codes 48 to 57 are the ASCII codes for '0' to '9'; toDigit returns -1 for any other
        // key.
        if (key == 48) {
            return 0;
        }
        if (key == 49) {
            return 1;
        }
        if (key == 50) {
            return 2;
        }
        if (key == 51) {
            return 3;
        }
        if (key == 52) {
            return 4;
        }
        if (key == 53) {
            return 5;
        }
        if (key == 54) {
            return 6;
        }
        if (key == 55) {
            return 7;
        }
        if (key == 56) {
            return 8;
        }
        if (key == 57) {
            return 9;
        }
        return -1;
    }

    public final boolean isDigit(int key) {

        if (key == 48) {
            return true;
        }
        if (key == 49) {
            return true;
        }
        if (key == 50) {
            return true;
        }
        if (key == 51) {
            return true;
        }
        if (key == 52) {
            return true;
        }
        if (key == 53) {
            return true;
        }
        if (key == 54) {
            return true;
        }
        if (key == 55) {
            return true;
        }
        if (key == 56) {
            return true;
        }
        if (key == 57) {
            return true;
        }
        return false;
    }

    public final boolean matchesDigit(int key, int digit) {

        if (key == 48 && digit == 0) {
            return true;
        }
        if (key == 49 && digit == 1) {
            return true;
        }
        if (key == 50 && digit == 2) {
            return true;
        }
        if (key == 51 && digit == 3) {
            return true;
        }
        if (key == 52 && digit == 4) {
            return true;
        }
        if (key == 53 && digit == 5) {
            return true;
        }
        if (key == 54 && digit == 6) {
            return true;
        }
        if (key == 55 && digit == 7) {
            return true;
        }
        if (key == 56 && digit == 8) {
            return true;
        }
        if (key == 57 && digit == 9) {
            return true;
        }
        return false;
    }

    public final boolean isUp(int key) {
        if (key == -1) {
            return true;
        }
        if (matchesDigit(key, 2)) {
            return true;
        }
        // Letter keys give an alternative for devices with full keyboards.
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
        if (key == 35) {
            return true;
        }
        return false;
    }

    public final boolean isOne(int key) {
        if (matchesDigit(key, 1)) {
            return true;
        }
        if ((char) key == 'i') {
            return true;
        }
        return false;
    }

    public final boolean isThree(int key) {
        if (matchesDigit(key, 3)) {
            return true;
        }
        // 'r' is also accepted by isRight, so both return true for that key.
        if ((char) key == 'r') {
            return true;
        }
        return false;
    }
}
