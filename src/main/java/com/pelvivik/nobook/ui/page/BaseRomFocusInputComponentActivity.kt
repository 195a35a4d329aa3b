package com.pelvivik.nobook.ui.page

import androidx.fragment.app.FragmentActivity

/**
 * Base of the pages with text input (search, setting, user detail); their Hilt_X bases extend it.
 * A FragmentActivity, as the permission requests made from these pages (PermissionX) need one.
 */
open class BaseRomFocusInputComponentActivity : FragmentActivity()
