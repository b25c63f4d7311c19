/*
 * Loads express courses from a JSON asset chosen by the user's native language, falling back to
 * the default-language file, and parses it with Gson. Each public call rereads and reparses the
 * asset. Course and module lookups search the parsed list by id and fail with
 * NoSuchElementException when nothing matches.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.domain.interactors.IExpressCourseInteractor
import com.quavolio.android.clean.models.express_course.ExpressCourseModel
import com.quavolio.android.clean.models.express_course.ExpressCourseModuleModel
import com.quavolio.android.clean.repositories.IAssetsRepository
import io.reactivex.Single

/** Reads the courses of the user's native language from the assets ([COURSES_PATH]). */
class ExpressCourseInteractor(
    private val assetsRepository: IAssetsRepository,
    private val loginManager: LoginManager
) : IExpressCourseInteractor {

    private fun courses(): Single<List<ExpressCourseModel>> {
        // A null login model or native language picks DEFAULT_LANG; for example a native language
        // of "de" reads express_course/courses_de.json.
        val lang = loginManager.loginModel?.langNative ?: DEFAULT_LANG
        // Any read error for the native file retries with the default file; a failure there, or a
        // Gson parse error, reaches the subscriber.
        return assetsRepository.readAssetText(COURSES_PATH.format(lang))
            .onErrorResumeNext { assetsRepository.readAssetText(COURSES_PATH.format(DEFAULT_LANG)) }
            .map { Gson().fromJson<List<ExpressCourseModel>>(it, listType) }
    }

    override fun getCourses(): Single<List<ExpressCourseModel>> = courses()

    /**
     * Returns the first course whose id matches, so with duplicate ids the earlier course wins.
     */
    override fun getCourseModel(courseId: Int): Single<ExpressCourseModel> =
        courses().map { list -> list.firstOrNull { it.id == courseId } ?: throw NoSuchElementException("No express course $courseId") }

    /**
     * Modules of all courses are flattened in course order, so the first match across courses is
     * returned.
     */
    override fun getModuleModel(moduleId: Int): Single<ExpressCourseModuleModel> =
        courses().map { list ->
            list.flatMap { it.modules }.firstOrNull { it.id == moduleId } ?: throw NoSuchElementException("No express course module $moduleId")
        }

    companion object {
        const val COURSES_PATH = "express_course/courses_%s.json"
        const val DEFAULT_LANG = "en"
        /**
         * The TypeToken keeps the List element type for Gson, which a plain List class would lose
         * to type erasure.
         */
        private val listType = object : TypeToken<List<ExpressCourseModel>>() {}.type
    }
}
