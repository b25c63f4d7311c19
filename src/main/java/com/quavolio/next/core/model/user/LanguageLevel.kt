package com.quavolio.next.core.model.user

enum class LanguageLevel { ZERO, BEGINNER, INTERMEDIATE, ADVANCED, DIFFICULT }
