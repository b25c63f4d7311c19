package com.quavolio.next.domain.study.use_case

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.domain.study.model.Banner
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The banner of the main screen from the remote config; it shows only with an image and a link. */
class GetBannerUseCase @Inject constructor(
    private val remoteConfig: RemoteConfigRepository
) {
    operator fun invoke(): Flow<Banner> = flow {
        val config = remoteConfig.getBannerConfig()
        emit(
            Banner(
                isActive = !config.imageUrl.isNullOrEmpty() && !config.link.isNullOrEmpty(),
                imageUrl = config.imageUrl.orEmpty(),
                backgroundColor = TRANSPARENT,
                actionLink = config.link.orEmpty(),
            )
        )
    }

    private companion object {
        // The config gives no colour, so the image shows on no background.
        const val TRANSPARENT = "#00000000"
    }
}
