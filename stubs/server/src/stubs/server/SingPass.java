// Stand-in for the app's backend (which cannot be had): the SingPass sign-in service as the backend
// sees it. The backend opens an authorisation (its state) for each SingPass sign-up or log-in; the
// sign-in service, whose part a test plays, issues a code for that state once a person it knows
// signs in; the backend trades the code, once, for that person's MyInfo record.
package stubs.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SingPass {

    /** MyInfo records by SingPass uuid, under the JSON names of the app's MyInfoResponse. */
    public final Map<String, JsonObject> people = new LinkedHashMap<>();
    /** Open authorisations: state to what it was opened for ("signup" or "login"). */
    private final Map<String, String> authorisations = new HashMap<>();
    /** Codes the sign-in service issued: code to {state, uuid}. */
    private final Map<String, String[]> codes = new HashMap<>();

    /** A person the sign-in service knows; dob is yyyy-MM-dd, sex M or F. */
    public synchronized JsonObject addPerson(String nric, String name, String sex, String dob, String nationality,
                                             String mobile, String email) {
        JsonObject person = new JsonObject();
        String uuid = UUID.randomUUID().toString();
        person.addProperty("uuid", uuid);
        person.addProperty("nric", nric);
        person.addProperty("name", name);
        person.addProperty("sex", sex);
        person.addProperty("dob", dob);
        person.addProperty("nationality", nationality);
        person.addProperty("mobileno", mobile);
        person.addProperty("areacode", "65");
        person.addProperty("email", email);
        people.put(uuid, person);
        return person;
    }

    synchronized void open(String state, String purpose) {
        authorisations.put(state, purpose);
    }

    /**
     * The sign-in service's part: the person signs in on the authorisation opened under this
     * state, and the service redirects back to the app with the code returned here.
     */
    public synchronized String signIn(String state, String uuid) {
        if (!authorisations.containsKey(state) || !people.containsKey(uuid)) {
            throw new IllegalStateException("no open SingPass authorisation " + state + " or no person " + uuid);
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, new String[] {state, uuid});
        return code;
    }

    /** The person a code was issued for, if it was issued for this state; a code serves once. */
    synchronized JsonObject redeem(String code, String state) {
        String[] issued = codes.get(code);
        if (issued == null || !issued[0].equals(state)) {
            return null;
        }
        codes.remove(code);
        authorisations.remove(state);
        return people.get(issued[1]).deepCopy();
    }
}
