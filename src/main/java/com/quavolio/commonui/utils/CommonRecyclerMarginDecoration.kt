package com.quavolio.commonui.utils

import com.quavolio.next.common.ui.recycler.NextRecyclerMarginDecoration

/** The same list spacing as NextRecyclerMarginDecoration, under the name the older screens use. */
typealias CommonRecyclerMarginDecoration = NextRecyclerMarginDecoration
