/*
 * Holds an RxReceiversWrapper and a Context behind the member-less IUserModelRepository type, with
 * no body.
 */
package com.quavolio.modules.core.corerepository

import android.content.Context
import com.quavolio.android.clean.data.RxReceiversWrapper

class UserModelRepository(
    private val receiversWrapper: RxReceiversWrapper,
    private val context: Context
) : IUserModelRepository
