// Stand-in for the app's backend (which cannot be had): whether the app should ask the member to
// add a payment method (the PayPal prompt on the home screen and after identity verification):
// only while the member has no saved card or PayPal account.
package stubs.server;

import stubs.server.Router.Access;

public class PaymentPromptApi {

    private final ServerState state;

    public PaymentPromptApi(ServerState state) {
        this.state = state;
    }

    public void register(Router router) {
        router.get("Member/CanShowPaypalPrompt", Access.MEMBER, r -> Reply.ok(state.orders.cardsOf(r.account).isEmpty()));
    }
}
