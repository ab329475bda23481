/*
 * Inflates the address form and exposes its four input fields and save button.
 * AcEditAddressActivity reads the four EditTexts, trims them and sends them when addressSave is
 * tapped. Call inflate before any listener touches a field, then pass getRoot() to setContentView.
 */
package com.example.beautifulphoto.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import com.example.beautifulphoto.R;

/**
 * View binding of layout/activity_edit_address.xml, as the Android build generates it.
 */
public final class ActivityEditAddressBinding {
    private final LinearLayout rootView;
    public final Toolbar tvToolbar;
    public final EditText addressName;
    public final EditText addressPhone;
    public final EditText addressRegion;
    public final EditText addressDetail;
    public final Button addressSave;

    /**
     * Lookups run once, in this order, against the inflated root; an id that is missing from the
     * layout yields null.
     */
    private ActivityEditAddressBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvToolbar = rootView.findViewById(R.id.tv_toolbar);
        addressName = rootView.findViewById(R.id.address_name);
        addressPhone = rootView.findViewById(R.id.address_phone);
        addressRegion = rootView.findViewById(R.id.address_region);
        addressDetail = rootView.findViewById(R.id.address_detail);
        addressSave = rootView.findViewById(R.id.address_save);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEditAddressBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent means the root is not attached here, and its cast to
        // LinearLayout requires the layout's root element to be one.
        return new ActivityEditAddressBinding((LinearLayout) inflater.inflate(R.layout.activity_edit_address, null, false));
    }
}
