/*
 * Shows a number as a row of digit sprites cut from the small-button region, one sprite per
 * decimal place. setValue writes each place into its sprite, and setPosition lays the sprites out
 * with the highest place leftmost. increment and decrement both go through setValue.
 */
package archer.game.xeng.wheel;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implement a set of game digits
 */
public final class DigitCounter {
    public int value;
    public float x;
    public float y;
    public List<org.anddev.andengine.d.e.b> digits;

    /**
     * digits[0] holds the ones digit; counterLength sets how many digits exist.
     */
    public DigitCounter(int counterLength) {
        this.digits = new ArrayList<org.anddev.andengine.d.e.b>();
        for (int k = 0; k < counterLength; k++) {
            digits.add(new org.anddev.andengine.d.e.b(ResourceManager.newSmallButtonRegion()));
        }
    }

    public final void attachTo(org.anddev.andengine.d.c.b parent) {
        for (org.anddev.andengine.d.e.b digit : this.digits) {
            parent.b(digit);
        }
    }

    public final void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        float currentUnitX = x;
        // Walks from the highest place down, so digits[size-1] sits at x and each next sprite
        // starts at the previous x plus the previous sprite's c().
        for (int i = this.digits.size() - 1; i >= 0; i--) {
            this.digits.get(i).a_(currentUnitX, y);
            currentUnitX += digits.get(i).c();
        }
    }

    public final void setValue(int value) {
        this.value = value;
        int localValue = value;
        // With two digits, 47 gives 7 to digits[0] and 4 to digits[1]. A value of 123 gives 3 and
        // 2, dropping the higher place from the display while value still holds 123.
        for (org.anddev.andengine.d.e.b digit : this.digits) {
            digit.b(localValue % 10);
            localValue /= 10;
        }
    }

    public final void increment(int byValue) {
        setValue(this.value + byValue);
    }
    
    public final void decrement(int byValue) {
        setValue(this.value - byValue);
    }
}
