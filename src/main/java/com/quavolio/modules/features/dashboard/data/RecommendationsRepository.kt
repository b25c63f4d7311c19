/*
 * Serves the home dashboard's tasks from the local task table: the DAO's rows arrive as a Single
 * and each row becomes a DashboardTask, with its string columns parsed into enums regardless of
 * case.
 */
package com.quavolio.modules.features.dashboard.data

import android.content.Context
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.api.RecommendationsApi
import com.quavolio.android.clean.models.DashboardModel
import com.quavolio.modules.core.corerepository.IRecommendationsRepository
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao
import com.quavolio.modules.features.dashboard.data.database.entity.DashboardTaskEntity
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.dashboard.domain.dto.TaskType
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import com.quavolio.modules.features.progressmap.data.IProgressMapRepository
import io.reactivex.Single

class RecommendationsRepository(
    private val api: RecommendationsApi,
    private val manager: LoginManager,
    private val context: Context,
    private val dashboardTaskDao: DashboardTaskDao,
    private val progressMapRepository: IProgressMapRepository,
) : IRecommendationsRepository {

    /** Reads the stored tasks; a row whose type is unknown is left out. */
    override fun getDashboardTasks(): Single<List<DashboardTask>> =
        dashboardTaskDao.getDashboardTasks().map { entities -> entities.mapNotNull { it.toDomain() } }

    /**
     * The title falls back to the task name when the title column is null, and any non-zero
     * isActive counts as active, so 2 gives true and 0 gives false. An unknown trainingTag or
     * testCategory only becomes null; the row is still kept.
     */
    private fun DashboardTaskEntity.toDomain(): DashboardTask? {
        // A null or unrecognised type ends here with null, which mapNotNull then drops: "banner"
        // parses to BANNER, while "quiz" removes the row.
        val taskType = enumByName<TaskType>(type) ?: return null
        return DashboardTask(
            id = id,
            type = taskType,
            title = taskTitle ?: taskName,
            subtitle = taskSubTitle,
            imgUrl = imgUrl,
            url = taskUrl,
            progress = progress,
            isPremium = isPremium,
            isActive = isActive != 0,
            trainingTag = enumByName<DashboardModel.TrainingTag>(trainingTag),
            testCategory = enumByName<TestCategoryDomain>(testCategory),
            wordSetId = wordSetId,
            globalSetId = globalSetId,
            bannerId = bannerId
        )
    }

    /**
     * Reified so enumValues can list E's constants at the call site; a null name gives null,
     * otherwise the first constant whose name matches ignoring case.
     */
    private inline fun <reified E : Enum<E>> enumByName(name: String?): E? =
        name?.let { value -> enumValues<E>().firstOrNull { it.name.equals(value, ignoreCase = true) } }
}
