/*
 * Implements IReviewsRepository around an Android context and declares no members of its own.
 */
package com.quavolio.android.clean.repositories.impl

import android.content.Context
import com.quavolio.android.clean.repositories.IReviewsRepository

class ReviewsRepository(private val context: Context) : IReviewsRepository
