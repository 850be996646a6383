/*
 * Each test creates an invitation in the test server's Family state before launch, so MainActivity
 * finds it at start; the test then answers the dialog and checks the invitation's status on the
 * server. Prompts are matched through the app's own string resources, filled with the inviter's or
 * child's name. Sharing a child and subscription removal need extra fields on the invitation
 * (childId, profileId), set before launch. The removal test builds its state under the server's
 * lock so no request sees it half-done.
 */
package com.project.WhiteCoat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.project.WhiteCoat.presentation.activities.FamilyMembersActivity;
import com.project.WhiteCoat.presentation.activities.MainActivity;

import org.junit.Test;

import stubs.server.Account;
import stubs.server.Family;

/**
 * At start the app answers what other members asked of this one (MainActivity.
 * checkActiveAction): to be their dependant, to share their child, to join their subscription,
 * and that they took the member off it.
 */
public class InvitationsTest extends FamilyScreens {

    @Test
    public void acceptBeingDependant() {
        Account inviter = member("invite-alice", "Alice");
        Account member = signIn("invite-dependant");
        Family.Invitation invitation = server().state().family.invite(Family.Kind.DEPENDANT, inviter, member);

        MainActivity main = launchToMain();
        // dialogShowing waits for a dialog with this text and the given button; the same Dialog is
        // reused for the icon check and the tap.
        Dialog invite = dialogShowing(main.getString(R.string.dependant_invitation_dialog_prompt, "Alice"), R.id.lblOK);
        // the invitation's picture shows on the white dialog
        assertTrue(iconContrast(invite.findViewById(R.id.iv_SuccessError)) >= 3);
        tap(invite.findViewById(R.id.lblOK));
        // The confirmation names the inviter, using the same resource format.
        ok(main.getString(R.string.invitation_accepted_prompt, "Alice"));

        assertEquals(Family.Status.ACCEPTED, invitation.status);
        // isDependantOf checks the family link itself, not only the invitation's status.
        assertEquals(true, server().state().family.isDependantOf(member.id, inviter));
    }

    @Test
    public void declineBeingDependant() {
        Account inviter = member("invite-bob", "Bob");
        Account member = signIn("invite-decline");
        Family.Invitation invitation = server().state().family.invite(Family.Kind.DEPENDANT, inviter, member);

        MainActivity main = launchToMain();
        // Cancel on the same prompt declines, and the confirmation again names the inviter.
        tap(dialogShowing(main.getString(R.string.dependant_invitation_dialog_prompt, "Bob"), R.id.lblCancel).findViewById(R.id.lblCancel));
        ok(main.getString(R.string.invitation_declined_prompt, "Bob"));

        assertEquals(Family.Status.DECLINED, invitation.status);
    }

    /** The shared child then shows in the member's family, under the parent who shares it. */
    @Test
    public void acceptSharedChild() {
        Account parent = member("invite-carol", "Carol");
        JsonObject child = child(parent, "Ruby", 3);
        Account coParent = signIn("invite-co-parent");
        Family.Invitation invitation = server().state().family.invite(Family.Kind.SHARE_CHILD, parent, coParent);
        // The child's id goes on the invitation before launch, so accepting links that child; the
        // confirmation then names the child.
        invitation.childId = child.get("id").getAsString();

        MainActivity main = launchToMain();
        tap(dialogShowing(main.getString(R.string.dependant_invitation_share_child_dialog_title, "Carol"), R.id.lblOK).findViewById(R.id.lblOK));
        ok(main.getString(R.string.invitation_accepted_share_child_prompt, "Ruby"));

        FamilyMembersActivity family = openFamilyFrom(main);
        waitForText(family, "Ruby");
        waitForText(family, main.getString(R.string.shared_with_you));
        // The parent's name is scrolled to, as the row may sit below the visible part of the list.
        scrollTo(family, R.id.family_information_rvMembers, "Carol");
    }

    /** A subscription invitation is taken up at once; the member is told they are covered. */
    @Test
    public void subscriptionInvitationTakenUp() {
        Account holder = member("invite-dan", "Dan");
        Account member = signIn("invite-subscriber");
        JsonObject profile = subscriptionInviting(holder, member, "INVITE-SUB-1");

        MainActivity main = launchToMain();
        // No tap follows: the eligibility dialog appearing is enough, as the invitation is already
        // accepted on the server when the test checks it below.
        dialogShowing(main.getString(R.string.you_are_eligible_for_enhanced_, profile.get("name").getAsString()), R.id.lblOK);

        // The first subscription invitation for this member must be ACCEPTED without the member
        // having answered.
        Family.Invitation invitation = server().state().family.invitations(Family.Kind.SUBSCRIPTION, member, false).get(0);
        assertEquals(Family.Status.ACCEPTED, invitation.status);
    }

    /** Taken off a subscription by its holder, the member is told so once; the notice is then answered. */
    @Test
    public void subscriptionRemovalShownOnce() {
        Account holder = member("invite-erin", "Erin");
        Account member = signIn("invite-removed");
        JsonObject profile = subscriptionInviting(holder, member, "INVITE-SUB-2");
        Family.Invitation removal;
        // Built under the server's lock: an accepted subscription, its first dependant marked
        // removed, and a removal notice tied to the profile by id.
        synchronized (server().state()) {
            server().state().family.invitations(Family.Kind.SUBSCRIPTION, member, false).get(0).status = Family.Status.ACCEPTED;
            profile.getAsJsonArray("dependants").get(0).getAsJsonObject().addProperty("is_removed", true);
            removal = server().state().family.invite(Family.Kind.SUBSCRIPTION_REMOVAL, holder, member);
            removal.profileId = profile.get("id").getAsString();
        }

        MainActivity main = launchToMain();
        // The notice names the subscription profile; ok answers it, after which its status must be
        // ACCEPTED.
        ok(main.getString(R.string.subscription_removed_description, profile.get("name").getAsString()));

        assertEquals(Family.Status.ACCEPTED, removal.status);
    }
}
