/*
 * Opens UserDetailInfoActivity for one entity, passing its job number and user type as the "jobNo"
 * and "userType" extras, with an empty string for either when it is null.
 */
package com.pelvivik.nobook.ui.page

import android.content.Context
import android.content.Intent
import com.pelvivik.nobook.room.RoomTableEntity

internal class OpenUserDetailAction(
    private val context: Context,
    private val item: RoomTableEntity,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(context, UserDetailInfoActivity::class.java).apply {
            putExtra("jobNo", item.userJobNumber ?: "")
            putExtra("userType", item.userType ?: "")
        }
        context.startActivity(intent)
    }
}
