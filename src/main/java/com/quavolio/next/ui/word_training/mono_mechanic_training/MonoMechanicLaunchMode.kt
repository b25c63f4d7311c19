package com.quavolio.next.ui.word_training.mono_mechanic_training

/** Whether the word training was opened from the study screens or from the onboarding. */
enum class MonoMechanicLaunchMode { DEFAULT, ONBOARDING }
