/*
 * Stand-in for the country code picker library's view, as this app calls
 * it: shows the device region's calling code and builds full numbers from
 * the bound number field.
 */
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** Shows "+NN" for the device's region and prefixes numbers with it. */
public class CountryCodePicker extends TextView {
    private final String region;
    private final int code;
    private EditText number;

    /** Makes a picker set to the device's region. */
    public CountryCodePicker(Context context) {
        this(context, null);
    }

    /** Makes a picker from layout attributes, set to the device's region. */
    public CountryCodePicker(Context context, AttributeSet attrs) {
        // No click handler is set, so the region stays the device's, where the library's view
        // opens a country list when tapped.
        super(context, attrs);
        String country = context.getResources().getConfiguration().locale.getCountry();
        region = country.isEmpty() ? "US" : country;
        code = PhoneNumberUtil.getInstance().getCountryCodeForRegion(region);
        setText("+" + code);
    }

    /** Binds the field holding the national number. */
    public void setEditText_registeredCarrierNumber(EditText number) {
        this.number = number;
    }

    /** Returns calling code and number as digits, e.g. "919876543210". */
    public String getFullNumber() {
        return getFullNumberWithPlus().substring(1);
    }

    /** Returns calling code and number with a leading '+', e.g. "+919876543210". */
    public String getFullNumberWithPlus() {
        String text = number == null ? "" : number.getText().toString();
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(text, region), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return "+" + code + text.replaceAll("\\D", "");
        }
    }
}
