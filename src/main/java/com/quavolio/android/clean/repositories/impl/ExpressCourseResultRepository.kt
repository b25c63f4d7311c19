package com.quavolio.android.clean.repositories.impl

import com.quavolio.android.clean.repositories.IExpressCourseResultRepository

class ExpressCourseResultRepository : IExpressCourseResultRepository
