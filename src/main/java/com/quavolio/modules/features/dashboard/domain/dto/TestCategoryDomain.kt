package com.quavolio.modules.features.dashboard.domain.dto

/** Kind of level test: the first (welcome) test, a quick check, or the progress test of a level. */
enum class TestCategoryDomain {
    WELCOME,
    QUICK,
    PROGRESS
}
