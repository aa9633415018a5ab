/*
 * Keeps typed references to the views of a delivery option form: a save button, an image, a
 * container, a radio group with two radio buttons, three dividers and four switches. The
 * constructor receives the views from the data binding library and stores them in final fields
 * after the base constructor runs. The DeliveryObj the form shows is passed in through the
 * abstract setDeliveryObj, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lanridex.gartetia.model.DeliveryObj;

public abstract class DeliveryObjBinding extends ViewDataBinding {
    public final MaterialButton saveButton;
    public final ImageView image;
    public final LinearLayout container;
    public final RadioGroup radioGroup;
    public final MaterialRadioButton radioFirst;
    public final MaterialRadioButton radioSecond;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final SwitchCompat switchOne;
    public final SwitchCompat switchTwo;
    public final SwitchCompat switchThree;
    public final SwitchCompat switchFour;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Null until a value is assigned.
     */
    public DeliveryObj mDeliveryObj;

    /**
     * The four switches and three dividers share types, so the parameter order alone maps each
     * view to its field. Swapping two of them would still compile, but the wrong widget would be
     * bound.
     */
    public DeliveryObjBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, MaterialButton saveButton, ImageView image,
                              LinearLayout container, RadioGroup radioGroup, MaterialRadioButton radioFirst,
                              MaterialRadioButton radioSecond, View dividerOne, View dividerTwo,
                              View dividerThree, SwitchCompat switchOne, SwitchCompat switchTwo,
                              SwitchCompat switchThree, SwitchCompat switchFour, TextView name,
                              TextView address) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.image = image;
        this.container = container;
        this.radioGroup = radioGroup;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.switchOne = switchOne;
        this.switchTwo = switchTwo;
        this.switchThree = switchThree;
        this.switchFour = switchFour;
    }

    /**
     * Implemented by the concrete binding, which receives the object the form displays.
     */
    public abstract void setDeliveryObj(DeliveryObj deliveryObj);
}
