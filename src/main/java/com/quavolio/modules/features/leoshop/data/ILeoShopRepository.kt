package com.quavolio.modules.features.leoshop.data

/** The shop's settings, as the remote config gives them. */
interface ILeoShopRepository
