package com.quavolio.modules.core.api

interface CoursesApi
