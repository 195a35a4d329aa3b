package com.pelvivik.nobook.ui.page

import androidx.activity.ComponentActivity

/**
 * Base of the pages with text input (search, setting, user detail); their Hilt_X bases extend it.
 */
open class BaseRomFocusInputComponentActivity : ComponentActivity()
