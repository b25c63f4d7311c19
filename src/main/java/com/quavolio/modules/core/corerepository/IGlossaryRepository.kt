/*
 * Marker interface with no members, so implementing it adds no methods.
 */
package com.quavolio.modules.core.corerepository

interface IGlossaryRepository
