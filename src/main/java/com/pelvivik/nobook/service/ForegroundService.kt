/*
 * Runs a foreground service that shows a floating incoming-call card over other apps. Each start
 * command carries an action extra and a phone extra. An "income" action with a non-empty phone
 * inflates the card and adds it through the WindowManager. It then looks the number up on the IO
 * dispatcher and fills either the landline section or the user section on the main thread. A
 * "hangup" action removes the card. mWindowManager and mFloatView together hold the one live
 * overlay, and isAutoClose tells onDestroy whether the card was closed by hand. Every start
 * command also posts the ongoing notification and returns START_STICKY.
 */
package com.pelvivik.nobook.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.pelvivik.nobook.LauncherActivity
import com.pelvivik.nobook.R
import com.pelvivik.nobook.room.RoomTableEntity
import com.pelvivik.nobook.utils.ActiveCheckUtil
import com.pelvivik.nobook.utils.CacheUtil
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.PhoneUtil
import com.pelvivik.nobook.utils.UserDetailWithStudentUtil
import com.pelvivik.nobook.utils.UserDetailWithTeacherUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Started only through intents, never bound; the overlay state lives in the fields below and is
 * cleared on dismiss and on destroy.
 */
class ForegroundService : Service() {

    /**
     * The inflated call card; non-null only between startDialog and the next dismiss or destroy.
     */
    private var mFloatView: View? = null
    /**
     * Doubles as the "overlay showing" flag: startDialog returns early while it is non-null, and
     * dismissDialog and onDestroy reset it to null.
     */
    private var mWindowManager: WindowManager? = null
    companion object {

        const val TAG = "ForegroundServiceTAG"

        /**
         * Channel for the ongoing notification; registering the same id again on every start
         * updates the existing channel rather than adding a new one.
         */
        const val CHANNEL_ID: String = "foreground_service_channel_id"
        const val CHANNEL_NAME: String = "foreground_service_channel_name"

    }

    /**
     * Stays true unless a close button was tapped; onDestroy removes the window and stops
     * foreground only when it is true.
     */
    private var isAutoClose = true

    /**
     * The action extra picks show or hide before the notification is built, so the card is
     * attached even before startForeground runs. Missing extras become empty strings, so a null
     * intent (as after a sticky restart) neither shows nor hides anything and only re-posts the
     * notification.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action: String = (intent?.getStringExtra("action") ?: "")
        val phone: String = (intent?.getStringExtra("phone") ?: "")
        // Example: action "income" with phone "" matches neither branch, so only the notification
        // work below runs.
        if (action == "income" && phone.isNotEmpty() && phone.length > 0) {
            startDialog(phone)
        } else if (action == "hangup") {
            dismissDialog()
        }

        // The channel must exist before the notification that names it is posted.
        val channel = NotificationChannel(
            CHANNEL_ID, CHANNEL_NAME,
            NotificationManager.IMPORTANCE_HIGH
        )
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
            channel
        )
        // Tapping the notification opens LauncherActivity; FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        val notificationIntent = PendingIntent.getActivity(
            this,
            0,
            Intent(this, LauncherActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.app_logo)
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentText("程序运行中")
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setAutoCancel(false)
            .setContentIntent(notificationIntent)
        // Notification id 222 is reused on every start, so a later start replaces the notification
        // instead of adding a second one.
        startForeground(222, notification.build())

        HLogUtil.error(TAG, "启动了前台服务")

        // START_STICKY asks the system to recreate the service after it is killed, delivering a
        // null intent.
        return START_STICKY
    }

    /**
     * Binding is not supported; callers reach the service only through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    /**
     * The view is added to the window synchronously at the end, while the number lookup runs in
     * the background and fills the card later. The card therefore first appears with its layout's
     * default visibility.
     */
    private fun startDialog(phone: String) {

        // Only one card at a time: a second "income" while a card is shown is ignored, even for a
        // different number.
        if (mWindowManager != null) {
            return
        }

        ActiveCheckUtil.isActive()

        // Setting this field is what marks the overlay as showing for the guard above.
        mWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // A new overlay is removed at onDestroy again, whatever closed the last one.
        isAutoClose = true

        val params = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps permission; without it the
        // addView below throws.
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        // The card shows over the lock screen and never takes focus. With NOT_TOUCH_MODAL, touches
        // outside the card reach the windows behind it.
        params.flags = (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        // Full width, only as tall as its content, centred on screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // RGBA_8888 lets transparent parts of the layout show through.
        params.format = PixelFormat.RGBA_8888

        // Inflated with no parent because the window manager, not a view group, hosts it.
        mFloatView = LayoutInflater.from(this)
                .inflate(R.layout.incoming_call_dialog, null)

        CacheUtil.writeLog("service -- 创建视图")

                        //主要内容
        val landlineContentContainer =
            mFloatView?.findViewById<LinearLayout>(R.id.content_landline_container)
        val teacherContentContainer =
            mFloatView?.findViewById<LinearLayout>(R.id.content_teacher_container)
        // All three sections are looked up now so the background job can fill whichever one
        // applies. Each lookup may be null, and every later use is null-safe.
        val studentContentContainer =
            mFloatView?.findViewById<LinearLayout>(R.id.content_student_container)

                        //顶部名称
        val teacherCallName = mFloatView?.findViewById<TextView>(R.id.teacher_name)
        val studentCallName = mFloatView?.findViewById<TextView>(R.id.student_name)
        val landlineCallName = mFloatView?.findViewById<TextView>(R.id.landline_parent_name)

                        //关闭按钮
        val teacherCloseWindow = mFloatView?.findViewById<ImageView>(R.id.teacher_close_window)
        val studentCloseWindow = mFloatView?.findViewById<ImageView>(R.id.student_close_window)
        val landlineCloseWindow = mFloatView?.findViewById<ImageView>(R.id.landline_close_window)

        // Each close button clears isAutoClose before dismissing, so onDestroy skips its cleanup
        // for this card; the next startDialog sets the flag back to true.
        teacherCloseWindow?.setOnClickListener {
            isAutoClose = false
            dismissDialog()
        }
        studentCloseWindow?.setOnClickListener {
            isAutoClose = false
            dismissDialog()
        }
        landlineCloseWindow?.setOnClickListener {
            isAutoClose = false
            dismissDialog()
        }

                        //教职工
        val teacherContainer =
            mFloatView?.findViewById<LinearLayout>(R.id.layout_teacher)
        val job = mFloatView?.findViewById<TextView>(R.id.teacher_job)
        val teacherLine = mFloatView?.findViewById<View>(R.id.teacher_line)
        val units1 = mFloatView?.findViewById<TextView>(R.id.teacher_units_1)
        val units2 = mFloatView?.findViewById<TextView>(R.id.teacher_units_2)

                        //学生
        val studentContainer =
            mFloatView?.findViewById<LinearLayout>(R.id.layout_student)
        val xueyuan = mFloatView?.findViewById<TextView>(R.id.student_xueyuan)
        val zhuanye = mFloatView?.findViewById<TextView>(R.id.student_zhuanye)
        val nianjiXuehao = mFloatView?.findViewById<TextView>(R.id.student_nianji_xuehao)
        val sushe = mFloatView?.findViewById<TextView>(R.id.student_sushe)
        val studentLine = mFloatView?.findViewById<View>(R.id.student_line)

                        //固话
        val zhoujiContainer =
            mFloatView?.findViewById<LinearLayout>(R.id.layout_landline)
        val zhoujiName = mFloatView?.findViewById<TextView>(R.id.landline_name)

        // 在IO线程查询来电号码的信息，再到主线程更新视图
        GlobalScope.launch(Dispatchers.IO) {
            // Runs off the main thread and returns the matching rows. A null or empty list leaves
            // the card with its default layout.
            val callInfoByPhone = PhoneUtil.getCallInfoByPhone(phone)
            // 子线程切换到主线程
            withContext(Dispatchers.Main) {
                if (!callInfoByPhone.isNullOrEmpty()) {
                    // 呼入号码是否是固话号码
                    val isLandline = PhoneUtil.isLandline(phone)
                    if (isLandline) {
                        // 编辑固定电话
                        editLandlineInfo(callInfoByPhone,landlineContentContainer, landlineCallName,
                            zhoujiContainer, zhoujiName)
                    } else if (!isLandline) {
                        // 编辑用户
                        editUserInfo(callInfoByPhone, teacherContentContainer, teacherCallName, teacherContainer, job,
                            teacherLine, units1, units2, studentContentContainer, studentCallName, studentContainer, xueyuan,
                            zhuanye, nianjiXuehao, sushe, studentLine)
                    }
                }
            }
        }

        // Added right away, before the lookup finishes; the coroutine then writes into views of
        // this same inflated card.
        mWindowManager?.addView(mFloatView, params)

    }

    /**
     * Clears both fields so the next "income" can show a new card. When nothing is shown,
     * mWindowManager is null and removeView is skipped. Any exception from removeView is printed,
     * and the fields are still cleared.
     */
    private fun dismissDialog() {
        try {
            mWindowManager?.removeView(mFloatView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mFloatView = null
        mWindowManager = null
    }

    /**
     * Fills the landline section from the first row only; other rows are ignored.
     */
    fun editLandlineInfo(userInfos: List<RoomTableEntity>? = null,
                         // 固话数据  主要内容 电话号码的地址
                         landlineContentContainer: LinearLayout? = null, landlineCallName: TextView? = null,
                         // 固话数据  州级的容器 州级的文本控件
                         zhoujiContainer: LinearLayout? = null, zhoujiName: TextView? = null) {

        if (userInfos.isNullOrEmpty()) return

        // 固话数据  主要内容
        landlineContentContainer?.visibility = View.VISIBLE

        // departmentPathName 以逗号分割，有三段及以上取第三段，否则取第一段并去掉开头的'/'
        val splitStrings = userInfos.first().departmentPathName!!.split(",")
        // Example: "/A,B,C,D" splits into four parts and shows "C". "/A" has one part and shows
        // "A". "/A,B" has two parts, so its first part "/A" is trimmed to "A".
        val firstCallName = if (splitStrings.size >= 3) {
            splitStrings[2]
        } else {
            splitStrings[0].trimStart('/')
        }
        // 电话号码的地址
        landlineCallName?.text = firstCallName

        // 固话数据  州级的容器
        zhoujiContainer?.visibility = View.VISIBLE
        // 州级的文本控件 可见
        zhoujiName?.visibility = View.VISIBLE
        // 州级名称
        zhoujiName?.text = userInfos.first().departmentName.toString()

    }

    /**
     * The userType of the first row chooses the teacher or the student section, and only that one
     * is filled. The other section's views are left untouched. Optional rows (job, units, major,
     * grade, dormitory) are made visible only when they have text, so otherwise they keep their
     * layout default.
     */
    fun editUserInfo(userInfos: List<RoomTableEntity>? = null,
                     // 教职工内容
                     teacherContentContainer: LinearLayout? = null,
                     // 教职工姓名
                     teacherCallName: TextView? = null,
                     // 教职工容器
                     teacherContainer: LinearLayout? = null,
                     // 教职工岗位
                     job: TextView? = null,
                     // 教职工岗位下方横线
                     teacherLine: View? = null,
                     // 教职工可能存在两个部门1标准部门2行政部门
                     units1: TextView? = null, units2: TextView? = null,
                     // 学生内容
                     studentContentContainer: LinearLayout? = null,
                     // 学生姓名
                     studentCallName: TextView? = null,
                     // 学生容器
                     studentContainer: LinearLayout? = null,
                     // 学生的学院 专业 年级学号 宿舍
                     xueyuan: TextView? = null, zhuanye: TextView? = null,
                     nianjiXuehao: TextView? = null, sushe: TextView? = null,
                     // 学生横线
                     studentLine: View? = null) {

        if(userInfos.isNullOrEmpty()) return

        val first = userInfos.first()
        when (first.userType) {
            // 教职工
            "1", "3" -> {
                // Picks the row in order of preference: the first with visitCard "1", then the
                // first whose userId is non-null, not the text "null" and starts with "gz", then
                // the first row. Example: rows [A(visitCard "0", userId "gz01"), B(visitCard "1")]
                // pick B.
                val entity = userInfos.filter { it.visitCard == "1" }.firstOrNull()
                    ?: userInfos.filter {
                        it.userId.isNullOrEmpty().not() && it.userId != "null"
                                && it.userId!!.startsWith("gz")
                    }.firstOrNull()
                    ?: first

                // 教职工
                teacherContentContainer?.visibility = View.VISIBLE
                // 教职工姓名
                teacherCallName?.text = entity.userName.toString()

                teacherContainer?.visibility = View.VISIBLE

                // 行政岗位
                val position = UserDetailWithTeacherUtil.getPosition(entity)
                // Job and its divider line appear only together and only when a position is
                // returned.
                if (position.isNotEmpty() && position.length > 0) {
                    job?.visibility = View.VISIBLE
                    job?.text = position
                    teacherLine?.visibility = View.VISIBLE
                }

                // 可能有两个部门
                val division = UserDetailWithTeacherUtil.getDivisionLevelUnit(entity)
                val department = UserDetailWithTeacherUtil.getDepartmentLevelUnit(entity)
                // units1 is shown only when division differs from department, so the same unit is
                // never printed twice. units2 shows department whenever it is non-empty. Example:
                // both "X" hides units1 and shows "X" in units2.
                if (division.isNotEmpty() && division.length > 0 && division != department) {
                    units1?.visibility = View.VISIBLE
                    units1?.text = division
                } else {
                    units1?.visibility = View.GONE
                }

                if (department.isNotEmpty() && department.length > 0) {
                    units2?.visibility = View.VISIBLE
                    units2?.text = department
                }
            }
            // 学生
            else -> {
                // 学生内容
                studentContentContainer?.visibility = View.VISIBLE
                // 学生姓名
                studentCallName?.text = first.userName.toString()

                // The student name always comes from the first row, whatever its departmentType;
                // the other details come from the rows selected below.
                studentContainer?.visibility = View.VISIBLE

                // First rows with departmentType "5" and "4"; either may be null, and then its
                // part of the card is skipped.
                val studentEntity = userInfos.filter { it.departmentType == "5" }.firstOrNull()
                val dormitoryEntity = userInfos.filter { it.departmentType == "4" }.firstOrNull()

                // 学院年级专业
                studentEntity?.let {
                    val collage = UserDetailWithStudentUtil.getCollage(studentEntity)
                    val major = UserDetailWithStudentUtil.getMajor(studentEntity)
                    val grade = UserDetailWithStudentUtil.getGrade(studentEntity)

                    if (collage.isNotEmpty() && collage.length > 0) {
                        xueyuan?.visibility = View.VISIBLE
                        xueyuan?.text = collage
                    }

                    // 学院下
                    if (major.isNotEmpty() && major.length > 0 && grade.isNotEmpty()
                        && grade.length > 0 && major != grade
                    ) {
                        // Reached only when major and grade are both non-empty and differ, e.g.
                        // major "M" and grade "G" fill both rows. When they are equal or one is
                        // empty, the else branch shows major alone, even if it is the empty
                        // string.
                        if (major.isNotEmpty() && major.length > 0) {
                            zhuanye?.visibility = View.VISIBLE
                            zhuanye?.text = major
                        }
                        if (grade.isNotEmpty() && grade.length > 0) {
                            nianjiXuehao?.visibility = View.VISIBLE
                            nianjiXuehao?.text = grade
                        }
                    } else {
                        zhuanye?.visibility = View.VISIBLE
                        zhuanye?.text = major
                    }
                }

                // 宿舍
                dormitoryEntity?.let {
                    // The dormitory row and the studentLine divider appear only when this row has
                    // a non-empty departmentName.
                    if (dormitoryEntity.departmentName.isNullOrEmpty().not()) {
                        sushe?.visibility = View.VISIBLE
                        sushe?.text = dormitoryEntity.departmentName.toString()
                        studentLine?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }


    /**
     * Cleans up only when isAutoClose is true, meaning no close button was used since the last
     * startDialog. In either case both fields are cleared. An exception from removeView is printed
     * and skips stopForeground and stopSelf.
     */
    override fun onDestroy() {
        super.onDestroy()
        HLogUtil.error(TAG,"执行了onDestroy")
        if (isAutoClose) {
            try {
                mWindowManager?.removeView(mFloatView)
                stopForeground(1)
                stopSelf()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mFloatView = null
        mWindowManager = null
    }

}
