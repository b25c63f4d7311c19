/*
 * Implements IFeedbackWebViewRepository without declaring any members of its own.
 */
package com.quavolio.modules.features.feedback_web_view.data

class FeedbackWebViewRepository : IFeedbackWebViewRepository
