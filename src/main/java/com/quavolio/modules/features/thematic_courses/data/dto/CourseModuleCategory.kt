package com.quavolio.modules.features.thematic_courses.data.dto

/** A category a course module belongs to (CourseModulesResponse.category). */
class CourseModuleCategory
