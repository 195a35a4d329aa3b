package com.pelvivik.nobook

import com.pelvivik.nobook.room.MyRoomDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressBookSyncTest {
    @Test
    fun firstFillImportsTheServersAddressBook() {
        TestSupport.loginAndSync("T1003")
        val rows = MyRoomDatabase.getInstance(TestSupport.app).roomDao.queryByJobNo("T1003")
        assertEquals("张伟", rows.first().userName)
    }
}
