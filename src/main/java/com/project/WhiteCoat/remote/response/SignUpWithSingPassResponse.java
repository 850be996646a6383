/*
 * This class holds the parameters for an authorization-code sign-in: authorization and token
 * endpoints, issuer, client id, callback URL, scope, purpose id, a PKCE code challenge with its
 * method, and state and nonce values. Its only constructor copies all twelve values from a
 * MyInfoResponse, one getter call per field. The Gson annotations let the same object be written
 * back to JSON under the listed keys. There are no setters, so the values are fixed once the
 * object is built.
 */
package com.project.WhiteCoat.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.project.WhiteCoat.remote.MyInfoResponse;

public class SignUpWithSingPassResponse {
    /**
     * The serialized names mix camelCase ("tokenEndpoint") and snake_case ("purpose_id"); each
     * must match its JSON key exactly.
     */
    @Expose
    @SerializedName("tokenEndpoint")
    private String tokenEndpoint;
    @Expose
    @SerializedName("clientID")
    private String clientID;
    @Expose
    @SerializedName("callbackUrl")
    private String callbackUrl;
    @Expose
    @SerializedName("authorizationEndpoint")
    private String authorizationEndpoint;
    @Expose
    @SerializedName("is_continue")
    private boolean isContinue;
    @Expose
    @SerializedName("issuer")
    private String issuer;
    @Expose
    @SerializedName("scope")
    private String scope;
    @Expose
    @SerializedName("purpose_id")
    private String purposeId;
    /**
     * In PKCE, a challenge is paired with a verifier held elsewhere; this class carries only the
     * challenge and the name of the method used to derive it.
     */
    @Expose
    @SerializedName("code_challenge")
    private String codeChallenge;
    @Expose
    @SerializedName("code_challenge_method")
    private String codeChallengeMethod;
    /**
     * The state and nonce are carried through unchanged so that the later callback can be matched
     * against them. No comparison happens in this class.
     */
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("nonce")
    private String nonce;

    public String getTokenEndpoint() {
        return tokenEndpoint;
    }

    public String getClientID() {
        return clientID;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public String getState() {
        return state;
    }

    public String getCodeChallengeMethod() {
        return codeChallengeMethod;
    }

    public String getNonce() {
        return nonce;
    }

    public String getAuthorizationEndpoint() {
        return authorizationEndpoint;
    }

    public String getCodeChallenge() {
        return codeChallenge;
    }

    public String getIssuer() {
        return issuer;
    }

    public boolean isContinue() {
        return isContinue;
    }

    public String getScope() {
        return scope;
    }

    public String getPurposeId() {
        return purposeId;
    }

    /**
     * myInfoResponse must be non-null, or the first getter call throws NullPointerException. The
     * String values are shared references, not copies, and each field is assigned directly without
     * validation.
     */
    public SignUpWithSingPassResponse(MyInfoResponse myInfoResponse) {
        this.tokenEndpoint =myInfoResponse.getTokenEndpoint();
        this.clientID =myInfoResponse.getClientID();
        this.callbackUrl =myInfoResponse.getCallbackUrl();
        this.authorizationEndpoint =myInfoResponse.getAuthorizationEndpoint();
        this.isContinue =myInfoResponse.isContinue();
        this.issuer =myInfoResponse.getIssuer();
        this.scope =myInfoResponse.getScope();
        this.purposeId =myInfoResponse.getPurposeId();
        this.codeChallenge =myInfoResponse.getCodeChallenge();
        this.codeChallengeMethod =myInfoResponse.getCodeChallengeMethod();
        this.state =myInfoResponse.getState();
        this.nonce =myInfoResponse.getNonce();
    }

    @Override
    public String toString() {
        // The output lists all twelve fields, but not in declaration order: state,
        // codeChallengeMethod and nonce come before authorizationEndpoint. A null string prints as
        // 'null' inside the quotes.
        return "SignUpWithSingPassResponse{" +
                "tokenEndpoint='" + tokenEndpoint + '\'' +
                ", clientID='" + clientID + '\'' +
                ", callbackUrl='" + callbackUrl + '\'' +
                ", state='" + state + '\'' +
                ", codeChallengeMethod='" + codeChallengeMethod + '\'' +
                ", nonce='" + nonce + '\'' +
                ", authorizationEndpoint='" + authorizationEndpoint + '\'' +
                ", isContinue=" + isContinue +
                ", codeChallenge='" + codeChallenge + '\'' +
                ", issuer='" + issuer + '\'' +
                ", scope='" + scope + '\'' +
                ", purposeId='" + purposeId + '\'' +
                '}';
    }
}
