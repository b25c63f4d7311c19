package com.quavolio.next.data.repository.education_plan

interface EducationPlanRepository
