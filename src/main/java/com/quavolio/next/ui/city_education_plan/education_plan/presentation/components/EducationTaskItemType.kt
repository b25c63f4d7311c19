package com.quavolio.next.ui.city_education_plan.education_plan.presentation.components

/** State of an education plan task card; drives its border, colours, icon and button. */
enum class EducationTaskItemType {
  ENABLE,
  ENABLE_TRIAL,
  ENABLE_PREMIUM,
  DONE,
  DISABLE,
  DISABLE_PREMIUM,
  STATIC
}
