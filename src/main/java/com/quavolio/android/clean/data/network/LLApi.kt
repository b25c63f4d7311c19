/*
 * An interface with no members, so it declares no API calls.
 */
package com.quavolio.android.clean.data.network

interface LLApi
