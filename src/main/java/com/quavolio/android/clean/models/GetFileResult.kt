package com.quavolio.android.clean.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.File
import java.io.Serializable

/**
 * Outcome of a file load by IFileRepository: the local file, or the error that stopped the load.
 */
sealed class GetFileResult : Parcelable, Serializable {

    @Parcelize
    data class Success(val file: File) : GetFileResult()

    @Parcelize
    data class Error(val error: Throwable) : GetFileResult()
}
