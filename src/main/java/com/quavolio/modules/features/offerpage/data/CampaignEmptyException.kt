package com.quavolio.modules.features.offerpage.data

/**
 * The offer page answered with no campaign for the requested key.
 */
class CampaignEmptyException(offerPageKey: String) :
    IllegalStateException("No campaign for offer page $offerPageKey")
