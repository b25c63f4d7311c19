package com.quavolio.next.core.model.education_plan

/** What an education-plan task trains, as the V2 trainings do. */
enum class EducationPlanTaskType { WORD, GRAMMAR, PRACTICE }
