/*
 * Runs SQL built at runtime through Room and returns the matched rows as RoomTableEntity objects.
 */
package com.pelvivik.nobook.room

import androidx.room.Dao
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery

@Dao
interface DailDao {

    @RawQuery
    fun findUserByRawQuery(query: SupportSQLiteQuery): List<RoomTableEntity>
}
