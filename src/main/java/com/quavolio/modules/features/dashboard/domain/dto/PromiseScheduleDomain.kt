package com.quavolio.modules.features.dashboard.domain.dto

/** A study schedule the user promised to keep; its presence on the progress map asks for the promise dialog. */
class PromiseScheduleDomain(val wordsPromise: Int)
