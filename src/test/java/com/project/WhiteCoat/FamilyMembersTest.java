/*
 * Works the family screens reached from the More tab, with children and other accounts seeded
 * directly on the stub server through FamilyScreens. The add-member step decides which form
 * follows from the birth date. A date five years back leads to the child registration dialog; an
 * adult birth year leads to the dependant fragment. Dialog steps are found by a view id they hold,
 * and confirmations are dismissed with ok. Each test then checks both the list on screen and the
 * server's family records.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.FamilyMembersActivity;
import com.project.WhiteCoat.presentation.activities.ShareChildActivity;
import com.project.WhiteCoat.presentation.custom_view.CustomEditView;
import com.project.WhiteCoat.presentation.fragment.family.AddFamilyMemberFragment;
import com.project.WhiteCoat.presentation.fragment.family.DependantRegistrationFragment;
import com.project.WhiteCoat.presentation.fragment.family.FamilyInformationFragment;
import com.project.WhiteCoat.presentation.fragment.family.ParentInvitationFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubs.server.Account;
import stubs.server.Family;

/**
 * The member's family, from the More tab: a child under 16 added with an identification
 * document, a child edited and deleted, a member over 16 invited as a dependant, a child shared
 * with the other parent; and the checks these rest on.
 */
public class FamilyMembersTest extends FamilyScreens {

    @Test
    public void addChildWithBirthCertificate() throws Exception {
        Account parent = signIn("family-add-child");
        FamilyMembersActivity family = openFamily();
        // openChildForm turns the birth date five years back, which is what brings up the child
        // dialog instead of the dependant form.
        Dialog form = openChildForm(family);
        ((CustomEditView) form.findViewById(R.id.txtFirstName)).setText("Mia");
        ((CustomEditView) form.findViewById(R.id.txtNRIC)).setText("T1500001A");
        // Choosing a gender is required; childFormNeedsGender shows Next does nothing without it.
        tap(form.findViewById(R.id.lblChooseFemale));
        tap(form.findViewById(R.id.lblNext));

        // The documents step is recognised by its Continue view, which the first dialog lacks.
        Dialog documents = dialogWith(R.id.lblContinue);
        // Row 1 of the identification choices is the one the server later records as
        // "birth_certificate".
        pickRow(documents.findViewById(R.id.tvIdentification), 1);
        tap(documents.findViewById(R.id.rl_front));
        // Tapping the front photo makes the app ask for permissions first; only once they are
        // granted does the upload dialog with the album choice appear for pickFromGallery.
        allowInTheSystemsDialog(family);
        pickFromGallery(family);
        tap(documents.findViewById(R.id.lblContinue));

        ok(family.getString(R.string.you_have_successfully_created));
        waitForText(family, "Mia");
        // get(0) is the new child, because this parent had no children before.
        JsonObject child = server().state().family.childrenOf(parent).get(0);
        assertEquals("T1500001A", child.get("nric_fin").getAsString());
        assertEquals("birth_certificate", child.get("type_id").getAsString());
        // The server stores the uploaded photo as a URL under its Photos path.
        assertTrue(child.get("birth_certificate_photo").getAsString().contains("/Photos/"));
    }

    @Test
    public void editThenDeleteChild() {
        Account parent = signIn("family-edit-child");
        // The child exists on the server before the family screen opens, so the list loads it on
        // first display.
        child(parent, "Noah", 6);
        FamilyMembersActivity family = openFamily();

        tapRow(family, R.id.family_information_rvMembers, "Noah");
        Dialog form = dialogWith(R.id.lblUpdate);
        ((CustomEditView) form.findViewById(R.id.txtFirstName)).setText("Noah Tan");
        tap(form.findViewById(R.id.lblUpdate));
        ok(family.getString(R.string.update_child_profile_prompt));
        waitForText(family, "Noah Tan");
        assertEquals("Noah Tan", server().state().family.childrenOf(parent).get(0).get("first_name").getAsString());

        tapRow(family, R.id.family_information_rvMembers, "Noah Tan");
        // Delete sits in the same edit dialog; two OKs follow, first the confirmation prompt, then
        // the success message that names the child.
        tap(dialogWith(R.id.lblUpdate).findViewById(R.id.lblDelete));
        ok(family.getString(R.string.delete_child_profile_prompt));
        ok(family.getString(R.string.delete_child_account_success, "Noah Tan"));
        // "Noah" is part of "Noah Tan", so this waits until no row shows either name.
        waitUntil("the child gone from the list", () -> !texts(family).contains("Noah"));
        assertTrue(server().state().family.childrenOf(parent).isEmpty());
    }

    @Test
    public void inviteDependantOverSixteen() {
        Account member = signIn("family-dependant");
        // The adult is created on the server only and never signs in; the test needs just their
        // email and id.
        Account adult = server().state().addMember("family-grace@member.example", "Passw0rd1", "Grace", phoneOf("family-grace"), 203);
        FamilyMembersActivity family = openFamily();
        // A birth year of 1990 makes the new member over 16, which routes Next to the dependant
        // form.
        DependantRegistrationFragment form = openDependantForm(family, 1990);

        ((CustomEditView) form.requireView().findViewById(R.id.dependant_registration_etEmail)).setText(adult.email);
        pick(form.requireView().findViewById(R.id.dependant_registration_relationshipView), "Child");
        // Send invitation, and then the list's Add family member, are blue, as buttons that work
        assertEquals(blue(), fillColourOf(form.requireView().findViewById(R.id.dependant_registration_btnNext)));
        tap(form.requireView().findViewById(R.id.dependant_registration_btnNext));

        // The confirmation names the invited email; pressing OK returns to the family list
        // fragment checked next.
        ok(family.getString(R.string.invitation_sent_prompt, adult.email));
        assertEquals(blue(), fillColourOf(fragment(family, FamilyInformationFragment.class).requireView().findViewById(R.id.family_information_btnAdd)));
        // the list shows the dependant as invited: the relationship chosen, waiting for an answer
        String row = textsOf(scrollTo(family, R.id.family_information_rvMembers, "Grace"));
        assertTrue(row, row.contains("| Child |"));
        assertTrue(row, row.contains("| Pending |"));
        // The first dependant invitation recorded for the member must target the adult and still
        // be pending.
        List<Family.Invitation> sent = server().state().family.invitations(Family.Kind.DEPENDANT, member, true);
        assertEquals(adult.id, sent.get(0).toId);
        assertEquals(Family.Status.PENDING, sent.get(0).status);
    }

    @Test
    public void shareChildWithOtherParent() {
        Account parent = signIn("family-share");
        Account other = server().state().addMember("family-share-b@member.example", "Passw0rd1", "Daniel", phoneOf("family-share-b"), 203);
        JsonObject child = child(parent, "Ella", 4);
        FamilyMembersActivity family = openFamily();

        tapRow(family, R.id.family_information_rvMembers, "Ella");
        // Waits for the child's edit dialog, which holds the share text clicked next.
        dialogWith(R.id.lblUpdate);
        clickText(family, family.getString(R.string.view_tv_share_info));
        // next returns the activity the share action started, from which the invitation fragment
        // is taken.
        ShareChildActivity share = next(ShareChildActivity.class);
        ParentInvitationFragment invite = fragment(share, ParentInvitationFragment.class);
        ((CustomEditView) invite.requireView().findViewById(R.id.parent_invitation_etEmail)).setText(other.email);
        pick(invite.requireView().findViewById(R.id.parent_invitation_relationshipView), "Father");
        assertEquals("Send invitation is blue", blue(), fillColourOf(invite.requireView().findViewById(R.id.parent_invitation_btnNext)));
        tap(invite.requireView().findViewById(R.id.parent_invitation_btnNext));

        ok(share.getString(R.string.invitation_sent_prompt, other.email));
        // Pressing OK on the confirmation finishes the share activity.
        assertTrue(share.isFinishing());
        Family.Invitation sent = server().state().family.invitations(Family.Kind.SHARE_CHILD, parent, true).get(0);
        assertEquals(other.id, sent.toId);
        // The invitation carries the shared child's id as the server gave it to child().
        assertEquals(child.get("id").getAsString(), sent.childId);
    }

    private static int blue() {
        // The app's primary colour, read from the application's resources, is the fill expected on
        // an active button.
        return RuntimeEnvironment.getApplication().getColor(R.color.primary_color);
    }

    // ---- rules and error paths

    /** The ID check refuses an ID number another child is registered under; the form stays. */
    @Test
    public void childIdAlreadyRegisteredIsRefused() {
        // Another account owns a child first; its ID number, made by child(), is read back below
        // so the clash is exact.
        Account someone = server().state().addMember("family-id-taken-a@member.example", "Passw0rd1", "Kim", phoneOf("family-id-taken-a"), 203);
        JsonObject existing = child(someone, "Lucas", 3);
        Account parent = signIn("family-id-taken-b");
        FamilyMembersActivity family = openFamily();
        Dialog form = openChildForm(family);
        ((CustomEditView) form.findViewById(R.id.txtFirstName)).setText("Leo");
        ((CustomEditView) form.findViewById(R.id.txtNRIC)).setText(existing.get("nric_fin").getAsString());
        tap(form.findViewById(R.id.lblChooseMale));
        tap(form.findViewById(R.id.lblNext));

        dialogShowing("This ID number is already registered to another child.");
        // The child dialog stays open after the refusal, and the server gained no child for this
        // parent.
        assertTrue(form.isShowing());
        assertTrue(server().state().family.childrenOf(parent).isEmpty());
    }

    /** Next does nothing while the gender is not chosen; with it, the documents step opens. */
    @Test
    public void childFormNeedsGender() {
        signIn("family-child-required");
        FamilyMembersActivity family = openFamily();
        Dialog form = openChildForm(family);
        ((CustomEditView) form.findViewById(R.id.txtFirstName)).setText("Ava");
        ((CustomEditView) form.findViewById(R.id.txtNRIC)).setText("T1500009Z");
        tap(form.findViewById(R.id.lblNext));
        // dialogWithOrNull does not wait, so this only shows that the tap itself opened no
        // documents dialog.
        assertNull(dialogWithOrNull(R.id.lblContinue));

        tap(form.findViewById(R.id.lblChooseMale));
        tap(form.findViewById(R.id.lblNext));
        dialogWith(R.id.lblContinue);
    }

    /** An email no account is registered with is refused by the server, whose message shows. */
    @Test
    public void dependantEmailMustBelongToAnAccount() {
        Account member = signIn("family-dependant-unknown");
        FamilyMembersActivity family = openFamily();
        DependantRegistrationFragment form = openDependantForm(family, 1985);

        // The required-email label is captured before the tap so its visibility can be read after
        // it.
        View required = form.requireView().findViewById(R.id.tv_registered_email_required);
        ((CustomEditView) form.requireView().findViewById(R.id.dependant_registration_etEmail)).setText("not-an-email");
        pick(form.requireView().findViewById(R.id.dependant_registration_relationshipView), "Wife");
        tap(form.requireView().findViewById(R.id.dependant_registration_btnNext));
        // An address that is not an email format is caught on the form, and the label shows,
        // without any request.
        assertEquals(View.VISIBLE, required.getVisibility());

        ((CustomEditView) form.requireView().findViewById(R.id.dependant_registration_etEmail)).setText("nobody@member.example");
        // A well-formed address that no account holds goes to the server, whose refusal shows as a
        // dialog.
        tap(form.requireView().findViewById(R.id.dependant_registration_btnNext));
        dialogShowing("No account is registered with this email address.");
        // No dependant invitation was recorded for the member.
        assertTrue(server().state().family.invitations(Family.Kind.DEPENDANT, member, true).isEmpty());
    }

    // ---- steps

    /** Add member, a birth date five years back, Next: the child registration dialog. */
    private Dialog openChildForm(FamilyMembersActivity family) {
        AddFamilyMemberFragment add = openAddMember(family);
        Calendar dob = Calendar.getInstance();
        // Only the year varies between callers; the two other values passed to turn stay fixed. In
        // a run during year Y, the year turned here is Y minus 5.
        turnDate(add, dob.get(Calendar.YEAR) - 5);
        tap(add.requireView().findViewById(R.id.add_family_member_btnNext));
        return dialogWith(R.id.txtFirstName);
    }

    /** Add member, a birth date in the year given (over 16), Next: the dependant form. */
    private DependantRegistrationFragment openDependantForm(FamilyMembersActivity family, int birthYear) {
        AddFamilyMemberFragment add = openAddMember(family);
        turnDate(add, birthYear);
        tap(add.requireView().findViewById(R.id.add_family_member_btnNext));
        // The fragment lookup comes after Next, so it finds the form that Next brought up.
        return fragment(family, DependantRegistrationFragment.class);
    }

    private AddFamilyMemberFragment openAddMember(FamilyMembersActivity family) {
        // The add button is found by its label text from the app's strings.
        clickText(family, family.getString(R.string.view_family_information_btn_add));
        return fragment(family, AddFamilyMemberFragment.class);
    }

    private void turnDate(AddFamilyMemberFragment add, int year) {
        tap(add.requireView().findViewById(R.id.dob_input_clickHandlerView));
        turn(year, 2, 10);
    }

    /** The app asked for permissions: the member allows them, and the system answers the activity. */
    private void allowInTheSystemsDialog(Activity activity) {
        // The request is made after the tap is handled, so the test waits until Robolectric has
        // recorded it.
        waitUntil("the app's request for permissions", () -> shadowOf(activity).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Granting in the application's shadow makes later permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        // The shadow only records the request, so the test answers it itself, with one GRANTED
        // entry for each permission asked.
        int[] granted = new int[request.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // Runs what the app posted while handling the result, such as opening the upload dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Dialog dialogWithOrNull(int viewId) {
        // Only dialogs still showing count; a dismissed one that holds the view is skipped, and
        // null means none matched.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) return dialog;
        }
        return null;
    }
}
