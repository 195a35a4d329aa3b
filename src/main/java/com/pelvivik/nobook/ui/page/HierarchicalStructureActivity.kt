package com.pelvivik.nobook.ui.page

import android.os.Bundle
import androidx.activity.compose.setContent
import com.pelvivik.nobook.ui.theme.PelviVikNoBookTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HierarchicalStructureActivity : Hilt_HierarchicalStructureActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PelviVikNoBookTheme {
                // A missing extra becomes an empty string, so the page always gets non-null
                // values.
                val departmentId:String = intent.getStringExtra("departmentId")?: ""
                val departmentName:String = intent.getStringExtra("departmentName")?: ""
                // Read as a String. An extra stored as Boolean under this key yields null here and
                // falls back to empty.
                val asDepartmentLeader:String = intent.getStringExtra("asDepartmentLeader")?: ""
                HierarchicalStructurePage(
                    departmentId = departmentId,
                    departmentName = departmentName,
                    asDepartmentLeader = asDepartmentLeader,
                    onBackClick = {
                        finish()
                    }
                )
            }
        }
    }
}
