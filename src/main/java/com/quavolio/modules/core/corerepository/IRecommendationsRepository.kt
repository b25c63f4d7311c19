package com.quavolio.modules.core.corerepository

interface IRecommendationsRepository
