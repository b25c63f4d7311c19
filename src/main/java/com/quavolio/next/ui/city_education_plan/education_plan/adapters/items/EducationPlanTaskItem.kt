package com.quavolio.next.ui.city_education_plan.education_plan.adapters.items

/** A task row of the education plan list: the state it is drawn in and its place in its theme. */
class EducationPlanTaskItem {

    enum class ItemState { ENABLE, DONE, DISABLE }

    enum class ItemPosition { FIRST, MIDDLE, LAST }
}
