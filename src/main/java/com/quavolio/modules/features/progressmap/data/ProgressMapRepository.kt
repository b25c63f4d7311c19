/*
 * Loads the progress map from the server, maps it to domain objects and keeps it in a memory cache
 * backed by disk, along with the step and task the user chose. getProgressMapStateFromCache is the
 * read the others build on: the banner and the promise schedule are taken from the cached state,
 * and selecting a step looks its id up among that state's road items. A step must be selected
 * before getSelectedProgressMapStepFromCache or getSelectedProgressMapStepWithTasks can succeed.
 * The tasks of a step are fetched from the server on each call and are not cached.
 */
package com.quavolio.modules.features.progressmap.data

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.response.UsersPromiseScheduler
import com.quavolio.android.clean.models.DashboardModel
import com.quavolio.modules.core.api.ProgressMapApi
import com.quavolio.modules.core.api.UserProfileApi
import com.quavolio.modules.features.dashboard.data.database.dao.DashboardTaskDao
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.dashboard.domain.dto.TaskType
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapRoadItemDomain
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapStateDomain
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapStepWithTasksDomain
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapBanner
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class ProgressMapRepository(
    private val progressMapApi: ProgressMapApi,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val context: Context,
    private val dashboardTaskDao: DashboardTaskDao,
    private val userApi: UserProfileApi,
) : IProgressMapRepository {

    /**
     * A cache hit is emitted as is. On a miss, the response is mapped and put under KEY_STATE, and
     * the state is emitted only after the put completes, so the next call finds it cached. A
     * failed server call ends in an error, not an empty Maybe.
     */
    override fun getProgressMapStateFromCache(): Maybe<ProgressMapStateDomain> =
        memoryWithDiskCacheSource.get<ProgressMapStateDomain>(KEY_STATE, ProgressMapStateDomain.typeToken)
            .switchIfEmpty(
                progressMapApi.getProgressMap()
                    .map { it.toDomain() }
                    .flatMap { state ->
                        memoryWithDiskCacheSource.put(KEY_STATE, state, ProgressMapStateDomain.typeToken).toSingleDefault(state)
                    }
                    .toMaybe()
            )

    /**
     * Reads through getProgressMapStateFromCache, so on a cold cache this call also loads and
     * caches the whole map from the server.
     */
    override fun getCurrentBanner(): Maybe<ProgressMapBanner> =
        getProgressMapStateFromCache().flatMap { state -> state.banner?.let { Maybe.just(it) } ?: Maybe.empty() }

    /**
     * As with the banner, a null schedule becomes an empty Maybe rather than an error.
     */
    override fun getPromiseSchedule(): Maybe<UsersPromiseScheduler> =
        getProgressMapStateFromCache().flatMap { state -> state.promiseSchedule?.let { Maybe.just(it) } ?: Maybe.empty() }

    /** Keeps the chosen step, on disk too, so the step screen finds it after the process restarts. */
    override fun selectProgressMapStepWithStoreToDisk(stepId: Int): Completable =
        getProgressMapStateFromCache()
            .switchIfEmpty(Single.error(RuntimeException("Progress map not loaded")))
            .flatMapCompletable { state ->
                val step = state.roadItems.firstOrNull { it.id == stepId }
                    ?: return@flatMapCompletable Completable.error(RuntimeException("No progress map step $stepId"))
                // andThen starts the disk write only after the step is in the cache. An id that
                // matches no road item fails above with a RuntimeException naming the id, and
                // nothing is stored.
                memoryWithDiskCacheSource.put(KEY_SELECTED_STEP, step, stepTypeToken)
                    .andThen(memoryWithDiskCacheSource.storeToDisk(KEY_SELECTED_STEP))
            }

    /**
     * Kept in the cache only, unlike the selected step, which is also written to disk.
     */
    override fun selectProgressMapStepTask(task: DashboardTask): Completable =
        memoryWithDiskCacheSource.put(KEY_SELECTED_TASK, task, taskTypeToken)

    /**
     * The step comes from the cache and its tasks come from the server on every call. mapNotNull
     * drops tasks whose type matches no TaskType, so the list can be shorter than the response.
     * Fails when no step has been selected.
     */
    override fun getSelectedProgressMapStepWithTasks(): Single<ProgressMapStepWithTasksDomain> =
        getSelectedProgressMapStepFromCache().flatMap { step ->
            progressMapApi.getProgressMapStepTasks(step.id)
                .map { response -> ProgressMapStepWithTasksDomain(step, response.tasks.mapNotNull { it.toDomain() }) }
        }

    /**
     * An empty cache becomes an error, so callers chained on a Single need no separate empty case.
     */
    override fun getSelectedProgressMapStepFromCache(): Single<ProgressMapRoadItemDomain.Step> =
        memoryWithDiskCacheSource.get<ProgressMapRoadItemDomain.Step>(KEY_SELECTED_STEP, stepTypeToken)
            .switchIfEmpty(Single.error(RuntimeException("No progress map step selected")))

    /** A task of type banner is the map's banner; every other task is a step of the road. */
    private fun GetProgressMapResponse.toDomain(): ProgressMapStateDomain {
        // Only the first task whose type equals the BANNER name, ignoring case, becomes the
        // banner.
        val bannerTask = tasks.firstOrNull { it.type.equals(TaskType.BANNER.name, ignoreCase = true) }
        // The filter compares by identity, so only that one task is removed. Any further
        // banner-typed tasks stay on the road as steps. Column 0 places a step on the left and
        // every other value on the right, and any nonzero isActive counts as active.
        val steps = tasks.filter { it !== bannerTask }.map { task ->
            ProgressMapRoadItemDomain.Step(
                id = task.id,
                columnPosition = if (task.column == 0) ProgressMapRoadItemDomain.ColumnPosition.LEFT
                else ProgressMapRoadItemDomain.ColumnPosition.RIGHT,
                isActive = task.isActive != 0,
                progressPercent = task.progress,
                text = task.text,
                imgUrl = task.imgUrl,
            )
        }
        // Null when no task is banner-typed, and then getCurrentBanner completes empty.
        val banner = bannerTask?.let { ProgressMapBanner(bannerId = it.id, bannerUrl = it.url, bannerPicUrl = it.imgUrl) }
        return ProgressMapStateDomain(steps, banner, promiseSchedule)
    }

    /** A task whose type is unknown is left out. */
    private fun GetProgressMapTasksResponse.Task.toDomain(): DashboardTask? {
        // Type names match TaskType names regardless of case. A training tag that matches nothing
        // becomes null and does not drop the task, and the title falls back to textName only when
        // textTitle is empty.
        val taskType = TaskType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: return null
        return DashboardTask(
            id = id,
            type = taskType,
            title = textTitle.ifEmpty { textName },
            subtitle = textSubtitle,
            imgUrl = imgUrl,
            url = url,
            progress = progress.toInt(),
            isPremium = false,
            isActive = isActive != 0,
            trainingTag = DashboardModel.TrainingTag.values().firstOrNull { it.name.equals(trainingTag, ignoreCase = true) },
            testCategory = null,
            wordSetId = null,
            globalSetId = null,
            bannerId = null
        )
    }

    /**
     * The three keys name the cache entries. The Gson TypeTokens give the cache the full type to
     * read back under the step and task keys.
     */
    companion object {
        private const val KEY_STATE = "PROGRESS_MAP_STATE"
        private const val KEY_SELECTED_STEP = "PROGRESS_MAP_SELECTED_STEP"
        private const val KEY_SELECTED_TASK = "PROGRESS_MAP_SELECTED_TASK"
        private val stepTypeToken = object : TypeToken<ProgressMapRoadItemDomain.Step>() {}.type
        private val taskTypeToken = object : TypeToken<DashboardTask>() {}.type
    }
}
