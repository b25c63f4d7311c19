package com.quavolio.android.clean.repositories

/** User reviews shown on the paywall. */
interface IReviewsRepository
