/*
 * Presenter for the receipt screen that only keeps the view it is given.
 */
package com.project.WhiteCoat.presentation.fragment.receipt;

public class ReceiptPresenter implements ReceiptContact.Presenter {

    ReceiptContact.View mView;

    public ReceiptPresenter(ReceiptContact.View view) {
        this.mView = view;
    }
}
