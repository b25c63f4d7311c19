/*
 * Binds an UploadImageApi to the member-less IUploadImageRepository type; the class has no body.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.core.api.UploadImageApi

class UploadImageRepository(private val api: UploadImageApi) : IUploadImageRepository
