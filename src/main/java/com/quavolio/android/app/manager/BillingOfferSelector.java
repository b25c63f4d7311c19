/*
 * Picks which subscription offer to use from a list whose offers must all share one base plan: the
 * only offer carrying an offer id wins, otherwise the last offer without one. An empty list, mixed
 * base plans or more than one offer with an id each throw IllegalStateException.
 */
package com.quavolio.android.app.manager;

import java.util.List;

final class BillingOfferSelector {

    static int select(List<Offer> offers) {
        if (offers.isEmpty()) {
            throw new IllegalStateException("No subscription offer");
        }

        String basePlanId = offers.get(0).basePlanId;
        int singleOfferWithIdIndex = -1;
        int singleOfferWithoutIdIndex = -1;

        for (int i = 0; i < offers.size(); i++) {
            Offer offer = offers.get(i);
            if (!basePlanId.equals(offer.basePlanId)) {
                throw new IllegalStateException("Legacy-compatible basePlanId is required for multiple plans");
            }

            if (offer.offerId != null) {
                if (singleOfferWithIdIndex != -1) {
                    throw new IllegalStateException("Legacy-compatible offerId is required for multiple offers");
                }
                singleOfferWithIdIndex = i;
            } else {
                singleOfferWithoutIdIndex = i;
            }
        }

        // For offers (p, null), (p, "x"), (p, null) this returns 1; for (p, null), (p, null) it
        // also returns 1, the last index stored by the else branch.
        return singleOfferWithIdIndex != -1 ? singleOfferWithIdIndex : singleOfferWithoutIdIndex;
    }

    static final class Offer {
        final String basePlanId;
        final String offerId;

        Offer(String basePlanId, String offerId) {
            this.basePlanId = basePlanId;
            this.offerId = offerId;
        }
    }
}
