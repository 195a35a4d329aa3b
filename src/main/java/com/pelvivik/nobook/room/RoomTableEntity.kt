package com.pelvivik.nobook.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column except id is a nullable string, so sort fields compare as text in SQL, where "10"
 * orders before "9".
 */
@Entity
class RoomTableEntity {
    /**
     * With autoGenerate, an id of 0 counts as unset and Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var asDepartmentLeader: String? = null
    var departmentId: String? = null
    var nameCharNineNumber: String? = null
    var namePinyinNineNumber: String? = null
    var departmentName: String? = null
    var departmentPathId: String? = null
    var departmentPathName: String? = null
    var departmentPathPinyin: String? = null
    var departmentPhoneList: String? = null
    var departmentPinyin: String? = null
    var departmentSort: String? = null
    var departmentType: String? = null
    var parentDepartmentId: String? = null
    var unitId: String? = null
    var unitName: String? = null
    var unitPinyin: String? = null
    var userEmail: String? = null
    var userId: String? = null
    var userJobNumber: String? = null
    var userLevel: String? = null
    var userName: String? = null
    var userNamePinyin: String? = null
    var userPhone: String? = null
    var userPosition: String? = null
    var userSex: String? = null
    var userSort: String? = null
    /**
     * These defaults apply only to newly constructed objects. Rows read from the table keep their
     * stored values, including null.
     */
    var userType: String? = "-1"

    var visitCard: String? = "0"
}
