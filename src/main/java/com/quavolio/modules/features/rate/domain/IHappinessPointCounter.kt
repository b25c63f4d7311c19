/*
 * Interface with no members, implemented by HappinessPointCounter.
 */
package com.quavolio.modules.features.rate.domain

interface IHappinessPointCounter
