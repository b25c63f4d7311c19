/*
 * Implements IStaticJungleRepository with no state and no members of its own.
 */
package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.repositories.IStaticJungleRepository

class StaticRepository : IStaticJungleRepository
