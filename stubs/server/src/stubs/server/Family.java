// Stand-in for the app's backend (which cannot be had): the members' families. Children are held
// by the server (under ProfileInfo's JSON names) with the parent who registered them and the
// co-parents they are shared with; members invite each other as dependants, share children and
// pass on subscriptions through invitations that move from pending to accepted or declined.
// Like the rest of ServerState it is changed under the state's lock (handlers hold it).
package stubs.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class Family {

    /** What an invitation asks of the member it is sent to. */
    public enum Kind { DEPENDANT, SHARE_CHILD, SUBSCRIPTION, SUBSCRIPTION_REMOVAL }

    public enum Status { PENDING, ACCEPTED, DECLINED }

    /** One invitation from a member to another. */
    public static class Invitation {
        public final String id = UUID.randomUUID().toString();
        public final Kind kind;
        public final String fromId;
        public final String toId;
        /** The child shared (SHARE_CHILD), else null. */
        public String childId;
        /** How the invited member is related, a family_relationships id of the master data. */
        public int relationshipId;
        /** The subscription profile passed on or taken back (SUBSCRIPTION, SUBSCRIPTION_REMOVAL). */
        public String profileId;
        public Status status = Status.PENDING;

        Invitation(Kind kind, String fromId, String toId) {
            this.kind = kind;
            this.fromId = fromId;
            this.toId = toId;
        }
    }

    /** Children by id, under ProfileInfo's JSON names. */
    public final Map<String, JsonObject> children = new LinkedHashMap<>();
    /** The member who registered each child, by child id. */
    public final Map<String, String> parentOf = new LinkedHashMap<>();
    /** The co-parents each child is shared with, by child id. */
    public final Map<String, Set<String>> sharedWith = new LinkedHashMap<>();
    /** Invitations by id, oldest first. */
    public final Map<String, Invitation> invitations = new LinkedHashMap<>();
    /** Children aged 16 or more invited to an account of their own: the last invitation, by child id. */
    public final Map<String, JsonObject> childInvites = new LinkedHashMap<>();
    /** Identification photos the members sent, by file name (served under Photos/{name}). */
    public final Map<String, byte[]> photos = new LinkedHashMap<>();

    private int childCount;

    /** A child registered by the parent; the caller adds the other ProfileInfo fields. */
    public JsonObject addChild(Account parent, String firstName, String dateOfBirth, String gender) {
        childCount++;
        JsonObject child = new JsonObject();
        String id = UUID.randomUUID().toString();
        child.addProperty("id", id);
        child.addProperty("code", String.format("C%06d", childCount));
        child.addProperty("first_name", firstName);
        child.addProperty("last_name", "");
        child.addProperty("date_of_birth", dateOfBirth);
        child.addProperty("gender", gender);
        child.addProperty("relationship", "parent");
        child.addProperty("nric_fin", "");
        children.put(id, child);
        parentOf.put(id, parent.id);
        sharedWith.put(id, new LinkedHashSet<>());
        return child;
    }

    /** The member's own children then those shared with them, each marked with shared_child. */
    public List<JsonObject> childrenOf(Account member) {
        List<JsonObject> own = new ArrayList<>();
        List<JsonObject> shared = new ArrayList<>();
        for (Map.Entry<String, JsonObject> entry : children.entrySet()) {
            String id = entry.getKey();
            boolean isOwn = member.id.equals(parentOf.get(id));
            if (isOwn || sharedWith.get(id).contains(member.id)) {
                JsonObject child = entry.getValue().deepCopy();
                child.addProperty("shared_child", isOwn ? 0 : 1);
                (isOwn ? own : shared).add(child);
            }
        }
        own.addAll(shared);
        return own;
    }

    /** Whether the member registered the child or has it shared with them. */
    public boolean isChildOf(String childId, Account member) {
        return children.containsKey(childId)
                && (member.id.equals(parentOf.get(childId)) || sharedWith.get(childId).contains(member.id));
    }

    /** The patient a request names: the member (no child_id), or the member's child (null if it is not). */
    String patient(Account member, String childId) {
        if (childId == null || childId.isEmpty()) {
            return member.id;
        }
        return isChildOf(childId, member) ? childId : null;
    }

    public Invitation invite(Kind kind, Account from, Account to) {
        Invitation invitation = new Invitation(kind, from.id, to.id);
        invitations.put(invitation.id, invitation);
        return invitation;
    }

    /** The member's invitations of a kind, sent (fromMember) or received, in any status. */
    public List<Invitation> invitations(Kind kind, Account member, boolean fromMember) {
        List<Invitation> found = new ArrayList<>();
        for (Invitation invitation : invitations.values()) {
            if (invitation.kind == kind && member.id.equals(fromMember ? invitation.fromId : invitation.toId)) {
                found.add(invitation);
            }
        }
        return found;
    }

    /** Whether the dependant accepted to be in the member's family. */
    public boolean isDependantOf(String dependantId, Account member) {
        for (Invitation invitation : invitations(Kind.DEPENDANT, member, true)) {
            if (invitation.toId.equals(dependantId) && invitation.status == Status.ACCEPTED) {
                return true;
            }
        }
        return false;
    }
}
