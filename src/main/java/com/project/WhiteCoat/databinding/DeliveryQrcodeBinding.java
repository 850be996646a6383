/*
 * Gives typed access to the delivery_qrcode layout: an address text, a QR code image and a PIN
 * text under a LinearLayout root. bind resolves the three views by ID, stopping at the first one
 * absent and throwing with its resource name. inflate creates the layout and defers to bind.
 */
package com.project.WhiteCoat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.project.WhiteCoat.R;

public final class DeliveryQrcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deliveryAddress;

    /**
     * Holds an ImageView reference only; nothing in this class renders an image into it.
     */
    @NonNull
    public final ImageView deliveryIvQRCode;

    @NonNull
    public final TextView deliveryTvPinCode;

    private DeliveryQrcodeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deliveryAddress, @NonNull ImageView deliveryIvQRCode,
            @NonNull TextView deliveryTvPinCode) {
        this.rootView = rootView;
        this.deliveryAddress = deliveryAddress;
        this.deliveryIvQRCode = deliveryIvQRCode;
        this.deliveryTvPinCode = deliveryTvPinCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeliveryQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeliveryQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout root rather than parent; addView
        // attaches it afterwards when requested.
        View root = inflater.inflate(R.layout.delivery_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeliveryQrcodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is address, QR image, PIN text. If the image and the PIN are both missing,
        // the message names delivery_ivQRCode.
        missingId: {
            id = R.id.delivery_address;
            TextView deliveryAddress = ViewBindings.findChildViewById(rootView, id);
            if (deliveryAddress == null) {
                break missingId;
            }

            id = R.id.delivery_ivQRCode;
            ImageView deliveryIvQRCode = ViewBindings.findChildViewById(rootView, id);
            if (deliveryIvQRCode == null) {
                break missingId;
            }

            id = R.id.delivery_tvPinCode;
            TextView deliveryTvPinCode = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTvPinCode == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DeliveryQrcodeBinding((LinearLayout) rootView, deliveryAddress,
                    deliveryIvQRCode, deliveryTvPinCode);
        }
        // id holds the ID whose lookup returned null; getResourceName makes it readable for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
