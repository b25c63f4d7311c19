/*
 * Holds a content resolver and the attachments service but defines no members of its own, since
 * its interface declares none.
 */
package com.quavolio.next.data.repository.attachments

import android.content.ContentResolver
import com.quavolio.next.data.source.network.service.AttachmentsService

class AttachmentsRepositoryImpl(
    private val contentResolver: ContentResolver,
    private val attachmentsService: AttachmentsService,
) : AttachmentsRepository
