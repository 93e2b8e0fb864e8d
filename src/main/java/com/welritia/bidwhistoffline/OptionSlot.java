/*
 * Declares nine shared OptionSlot constants, each constructed with slot value 11 and passed
 * unchanged to OptionSlotBase, so all nine carry the same slot value; the numbers in their names
 * do not follow declaration order.
 */
package com.welritia.bidwhistoffline;

public final class OptionSlot extends OptionSlotBase {
    public static final OptionSlot optionNine = new OptionSlot(11);
    public static final OptionSlot optionTwo = new OptionSlot(11);
    public static final OptionSlot optionThree = new OptionSlot(11);
    public static final OptionSlot optionFour = new OptionSlot(11);
    public static final OptionSlot optionFive = new OptionSlot(11);
    public static final OptionSlot optionSix = new OptionSlot(11);
    public static final OptionSlot optionSeven = new OptionSlot(11);
    public static final OptionSlot optionEight = new OptionSlot(11);
    public static final OptionSlot optionOne = new OptionSlot(11);

    public OptionSlot(int slot) {
        super(slot);
    }
}
