package com.quavolio.next.data.repository.city

/**
 * Bound in the app graph (AppModule); no code in the tree calls a member of it yet.
 */
interface HouseLocalRepository
