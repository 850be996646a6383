/*
 * Follows Vietnam orders end to end against the stub server: paying a consult by bank transfer
 * with an uploaded proof, adding and editing an address from city, district and ward lists, the
 * delivery estimate, going on without the medicines, and a note to the driver. Each test seeds the
 * server through orders() for an account from signInFrom, launches to the main screen, and then
 * drives views found by id or by text. Results are read back from the JSON objects the seeding
 * calls return, so they reflect what the app sent to the server. The pick helper waits until a
 * drop-down choice shows in its field before the next field is filled.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.MainActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.address_vn.AddAddressVNFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_order_payment.ConfirmOrderFragment;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.ConfirmPaymentMethod;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.PaymentDetailsVN;
import com.project.WhiteCoat.presentation.fragment.confirm_payment_method.ProofOfPayment;
import com.project.WhiteCoat.presentation.fragment.consult_history_detail.ConsultFeedbackFragment;
import com.project.WhiteCoat.presentation.fragment.delivery_schedule.DeliveryScheduleFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import stubs.server.Account;
import stubs.server.Orders;

/** Vietnam/Cambodia: pay by bank transfer with the clinic's bank details; addresses by city, district and ward. */
public class BankTransferTest extends OrderFlowBase {

    @Test
    public void payByBankTransferWithProofOfPayment() throws IOException {
        Account account = signInFrom("transfer-pay", Orders.VIETNAM);
        // The returned booking is the object the assertions read later, when it is checked for
        // status, proof and reset.
        JsonObject booking = orders().addConsult(account);
        MainActivity main = launchToMain();
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        // Waits until the amount appears, so the checkout has loaded before Pay now is tapped.
        waitForText(main, "250,000");
        tapAfterAWhile(view(checkout, R.id.lblPayNow));

        ConfirmPaymentMethod methods = fragment(main, ConfirmPaymentMethod.class);
        // Opening the instructions of the Vietcombank row is what brings up the account number
        // that the next line waits for.
        tapRow(view(methods, R.id.rcv_payment_method), "Bank transfer (Vietcombank)", R.id.paymentMethodInstructionLayout);
        waitForText(main, "0071000123456");
        // the open method's arrow shows on its pale blue row
        View bank = withText(view(methods, R.id.rcv_payment_method), "Bank transfer (Vietcombank)");
        while (bank.getId() != R.id.paymentMethodInstructionLayout) bank = (View) bank.getParent();
        // The arrow's contrast against its row must be at least 3.
        assertTrue(iconContrast(bank.findViewById(R.id.btnExpand)) >= 3);
        // its details stand one under the other: account name, account number, then the reference
        View details = view(methods, R.id.rcv_payment_method);
        assertTrue(topDown(withText(details, "Account name"), withText(details, "Account number"), withText(details, "Reference")));
        // each reads its title, then its value with Copy at the row's end
        View number = withText(details, "0071000123456");
        // Copy is looked for only among the number's siblings, so it has to sit in the same row as
        // the number.
        View copy = withExactText((View) number.getParent(), main.getString(R.string.view_btn_sub_title_copy));
        assertTrue(topDown(withText(details, "Account number"), number) && beside(number, copy));
        tap(view(methods, R.id.btn_confirm));

        ProofOfPayment proof = fragment(main, ProofOfPayment.class);
        // The permissions are granted before the tap, so the picker opens without asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        tap(view(proof, R.id.layoutUploadProof));
        tapDialog(main.getString(R.string.view_lbl_album));
        // The album choice starts an activity for result, and the test answers that intent with
        // the uri of its temporary file.
        Intent gallery = shadowOf(main).getNextStartedActivityForResult().intent;
        File receipt = File.createTempFile("transfer-receipt", ".jpg");
        // The file gets short fixed contents, so it is not empty when it is uploaded.
        Files.write(receipt.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(receipt)));
        // the member keeps the whole photo in the cropper
        waitUntil("the cropper", () -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // The same 40 by 30 rectangle serves as both the crop and the whole-image bounds, so
        // nothing is cut away.
        Rect whole = new Rect(0, 0, 40, 30);
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT,
                new CropImage.ActivityResult(Uri.fromFile(receipt), Uri.fromFile(receipt), null, new float[8], whole, 0, whole, 1)));
        tapAfterAWhile(view(proof, R.id.btn_confirm));

        fragment(main, PaymentDetailsVN.class);
        waitForText(main, main.getString(R.string.verifying_payment));
        assertEquals(9, booking.get("status_value").getAsInt());
        // The server keeps the upload under the temporary file's own name, which is compared here.
        assertEquals(receipt.getName(), booking.getAsJsonObject("proof_of_payment").get("file_name").getAsString());

        // the clinic finds the transfer
        orders().confirmTransfer(booking.get("id").getAsString());
        server().socket().pushBooking(booking.get("id").getAsString(), "booking.paid");
        fragment(main, ConsultFeedbackFragment.class);
        assertEquals(5, booking.get("status_value").getAsInt());
    }

    @Test
    public void addressDistrictAndWardFromServerLists() {
        Account account = signInFrom("transfer-address", Orders.VIETNAM);
        // The seeded address is kept so that its tier values can be checked after the edit.
        JsonObject address = orders().addVietnamAddress(account, "12 Le Loi", "79", "760", "26734");
        orders().addCompletedConsult(account);
        MainActivity main = launchToMain();
        DeliveryScheduleFragment delivery = medicinesToDelivery(main);
        waitForText(main, "12 Le Loi");
        // a new address, its city, district and ward picked from the server's lists
        tap(main.findViewById(R.id.addAddressLayout1));
        AddAddressVNFragment add = fragment(main, AddAddressVNFragment.class);
        CustomEditView street = view(add, R.id.txtStreet);
        street.setText("8 Vo Van Tan");
        // the form's country is Vietnam, and no prompt stands under the filled street
        assertEquals("Vietnam", ((TextView) view(add, R.id.txtCountry)).getText().toString());
        // A null result means no view in the form has the text of the missing-street prompt.
        assertNull(withText(add.getView(), main.getString(R.string.view_txt_street_required)));
        AutoCompleteTextView city = view(add, R.id.city_autoComplete);
        pick(city, "Ho Chi Minh City");
        AutoCompleteTextView newDistrict = view(add, R.id.district_autoComplete);
        pick(newDistrict, "District 3");
        AutoCompleteTextView newWard = view(add, R.id.ward_autoComplete);
        pick(newWard, "Ward 1");
        tap(view(add, R.id.btn_add_address));
        tapDialog(main.getString(R.string.ok));
        waitForText(main, "8 Vo Van Tan, Ward 1, District 3, Ho Chi Minh City");
        // Index 1 is the new address, after the seeded one at index 0.
        JsonObject added = orders().addressesOf(account).get(1);
        assertEquals("8 Vo Van Tan", added.get("address").getAsString());
        // What is saved is the code from the server list for the picked ward, not its name.
        assertEquals("27139", added.get("tier_3").getAsString());

        tapRow(view(delivery, R.id.rcv_address), "12 Le Loi", R.id.lblEdit);
        AddAddressVNFragment edit = fragment(main, AddAddressVNFragment.class);
        AutoCompleteTextView district = view(edit, R.id.district_autoComplete);
        pick(district, "District 3");
        AutoCompleteTextView ward = view(edit, R.id.ward_autoComplete);
        pick(ward, "Ward 2");
        tap(view(edit, R.id.btn_update_address));

        // District and ward both have to change before the wait ends, so a half-saved edit does
        // not pass.
        waitUntil("the address moved to District 3, Ward 2", () -> "770".equals(address.get("tier_2").getAsString())
                && "27142".equals(address.get("tier_3").getAsString()));
        // The city was not picked again, so its tier value stays the seeded one.
        assertEquals("79", address.get("tier_1").getAsString());
    }

    @Test
    public void checkoutEstimatesTheDelivery() {
        Account account = signInFrom("transfer-estimate", Orders.VIETNAM);
        orders().addVietnamAddress(account, "12 Le Loi", "79", "760", "26734");
        orders().addCompletedConsult(account);
        MainActivity main = launchToMain();
        DeliveryScheduleFragment delivery = medicinesToDelivery(main);
        tapRow(view(delivery, R.id.rcv_address), "12 Le Loi", R.id.addressLayoutLayout);
        tap(view(delivery, R.id.lblNext));
        fragment(main, ConfirmOrderFragment.class);
        // the delivery goes out in the first window the server has open
        JsonObject slot = orders().openTimeSlots().get(0).getAsJsonObject();
        String day = java.time.LocalDate.parse(slot.get("date").getAsString())
                .format(java.time.format.DateTimeFormatter.ofPattern("EEEE, dd/MM", java.util.Locale.ENGLISH));
        waitForText(main, main.getString(R.string.estimate_delivery_time_, day + ", "
                + slot.get("start_time").getAsString().substring(0, 5) + " - " + slot.get("end_time").getAsString().substring(0, 5)));
    }

    @Test
    public void goOnWithoutTheMedicinesToBeCollected() {
        Account account = signInFrom("transfer-nomeds", Orders.VIETNAM);
        orders().addVietnamAddress(account, "12 Le Loi", "79", "760", "26734");
        JsonObject booking = orders().addCompletedConsult(account);
        MainActivity main = launchToMain();
        DeliveryScheduleFragment delivery = medicinesToDelivery(main);
        // Choosing pickup swaps the list of home addresses for the list of pickup places.
        clickText(main, main.getString(R.string.lbl_delivery_pickup));
        tapRow(view(delivery, R.id.rcv_pickup_address), "WhiteCoat Pharmacy", R.id.addressPickupLayout);
        tap(view(delivery, R.id.lblNext));
        ConfirmOrderFragment checkout = fragment(main, ConfirmOrderFragment.class);
        waitForText(main, "WhiteCoat Pharmacy");
        tapAfterAWhile(view(checkout, R.id.lblPayNow));

        fragment(main, PaymentDetailsVN.class);
        // Proceed anyway is then confirmed in the dialog, which sends the reset request.
        clickText(main, main.getString(R.string.view_lbl_proceed_anyway));
        tapDialog(main.getString(R.string.yes_proceed));
        // The reset shows on the server booking as the patient_reset_medication key, and after it
        // every prescription item must be unselected.
        waitUntil("the order reset by the server", () -> booking.has("patient_reset_medication"));
        for (JsonElement medicine : booking.getAsJsonArray("prescription")) {
            assertFalse(medicine.getAsJsonObject().get("selected").getAsBoolean());
        }
        // the consultation alone is billed again
        waitUntil("the bill of the consultation", () -> fragment(main, ConfirmOrderFragment.class) != checkout);
        waitForText(main, "250,000");
        assertFalse(texts(main).contains("Paracetamol 500mg"));
        assertEquals(4, booking.get("status_value").getAsInt());
    }

    @Test
    public void noteToTheDriverWhileTheTransferIsChecked() {
        Account account = signInFrom("transfer-note", Orders.VIETNAM);
        JsonObject address = orders().addVietnamAddress(account, "12 Le Loi", "79", "760", "26734");
        // A seeded transfer order makes the launch land on the payment details screen, which waits
        // for the transfer to be verified.
        JsonObject booking = orders().addTransferOrder(account, address);
        MainActivity main = launchToMain();
        PaymentDetailsVN details = fragment(main, PaymentDetailsVN.class);
        waitForText(main, main.getString(R.string.verifying_payment));

        CustomEditView note = view(details, R.id.etNoteToDriverVN);
        note.setText("Please call at the gate");
        clickText(main, main.getString(R.string.view_btn_send_note));
        // The note must reach the server word for word before the confirmation toast is checked.
        waitUntil("the note kept by the server", () -> booking.has("note_to_driver")
                && "Please call at the gate".equals(booking.get("note_to_driver").getAsString()));
        waitForText(main, main.getString(R.string.view_toast_notes_sent_to_driver));
    }

    /** Picks the name in the field's drop-down, then waits for the field to show it. */
    private void pick(AutoCompleteTextView field, String name) {
        // Opens the field's drop-down and chooses the row with the given name.
        pickRow(field, name);
        // Waiting for the name to show in the field makes sure the choice is set before any later
        // field is used.
        waitUntil(name + " chosen", () -> name.equals(field.getText().toString()));
    }
}
