package com.quavolio.android.clean.repositories

/** Results of the express course. */
interface IExpressCourseResultRepository
