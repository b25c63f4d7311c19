package com.quavolio.modules.features.thematic_courses.data.dto

/** One course listed in a thematic collection (CourseThematicItem.courses). */
class CourseItem
