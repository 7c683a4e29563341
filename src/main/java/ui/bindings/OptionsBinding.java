/*
 * Holds seven radio buttons and two radio groups of an options screen, each stored as passed to
 * the constructor.
 */
package ui.bindings;

import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.radiobutton.MaterialRadioButton;

public final class OptionsBinding {
    public final MaterialRadioButton optionOne;
    public final MaterialRadioButton optionTwo;
    public final MaterialRadioButton optionThree;
    public final RadioGroup groupOne;
    public final MaterialRadioButton optionFour;
    public final MaterialRadioButton optionFive;
    public final MaterialRadioButton optionSix;
    public final RadioGroup groupTwo;
    public final MaterialRadioButton optionSeven;

    /**
     * Arguments alternate as three buttons, the first group, three more buttons, the second group
     * and the seventh button; the ScrollView argument is not kept.
     */
    public OptionsBinding(ScrollView scrollView, MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2, MaterialRadioButton materialRadioButton3, RadioGroup radioGroup, MaterialRadioButton materialRadioButton4, MaterialRadioButton materialRadioButton5, MaterialRadioButton materialRadioButton6, RadioGroup radioGroup2, MaterialRadioButton materialRadioButton7) {
        this.optionOne = materialRadioButton;
        this.optionTwo = materialRadioButton2;
        this.optionThree = materialRadioButton3;
        this.groupOne = radioGroup;
        this.optionFour = materialRadioButton4;
        this.optionFive = materialRadioButton5;
        this.optionSix = materialRadioButton6;
        this.groupTwo = radioGroup2;
        this.optionSeven = materialRadioButton7;
    }
}
