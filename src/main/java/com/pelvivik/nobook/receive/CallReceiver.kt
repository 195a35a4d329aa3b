/*
 * Handles phone-state and outgoing-call broadcasts and decides whether ForegroundService should
 * show or close its window. The number comes from the intent, and the call state is read from
 * TelephonyManager. Ringing and outgoing calls go to checkJump, which looks up the formatted
 * number on an IO coroutine and starts the service with action "income" only when the lookup
 * returns something non-empty. The idle state starts the same service with "hangup". Both service
 * starts need MyApplication.mContext to be non-null.
 */
package com.pelvivik.nobook.receive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.pelvivik.nobook.MyApplication
import com.pelvivik.nobook.service.ForegroundService
import com.pelvivik.nobook.utils.CacheUtil
import com.pelvivik.nobook.utils.HLogUtil
import com.pelvivik.nobook.utils.PhoneUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 拨打电话广播
 */
class CallReceiver : BroadcastReceiver() {
    private val TAG = "CallReceiverTag"
    override fun onReceive(context: Context?, intent: Intent?) {
        // Returns early because getSystemService and the service starts below all need a Context.
        if (context == null)return
        //电话状态改变的action
        val action = intent?.action
        HLogUtil.error(TAG,"action=$action")
        CacheUtil.writeLog("CallReceiver--广播--$action")
        // Any other action is logged and otherwise ignored.
        if (action == TelephonyManager.ACTION_PHONE_STATE_CHANGED || action == Intent.ACTION_NEW_OUTGOING_CALL) {
            try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                //获取当前电话状态，（拨号，空闲，响铃）
                val callState  = telephonyManager.callState
                //获取当前的通话电话号码
                var phoneNumber = intent?.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
                // Falls back to the "incoming_number" extra when EXTRA_PHONE_NUMBER is null or
                // empty, which covers the state-change broadcast.
                if (phoneNumber.isNullOrEmpty()) phoneNumber= intent?.getStringExtra("incoming_number")
                if (Intent.ACTION_NEW_OUTGOING_CALL == action) {
                    //拨打电话
                    CacheUtil.writeLog("广播--呼出状态,手机号:$phoneNumber")
                    if(phoneNumber!=null){
                        // checkJump is passed as the trailing lambda of HLogUtil.error, so it runs
                        // only if that call invokes it.
                        HLogUtil.error(TAG,"呼出状态 - 显示悬浮窗"){
                            CacheUtil.writeLog("广播--呼出状态 - 显示悬浮窗,手机号:$phoneNumber")
                            checkJump(phoneNumber, context)
                        }
                    }
                } else if (action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
                    dealWithCallAction(context,callState,phoneNumber)
                }
            } catch (e: Exception) {
                // An exception here, such as from the cast or a service start, is only logged, and
                // the broadcast is dropped.
                HLogUtil.debug(TAG,"catch==:"+e.message)
            }
        }
    }

    //对不同电话状态做出处理
    private fun dealWithCallAction(context: Context,callState:Int?, number: String?){
        HLogUtil.error(TAG,"收到的通知信息:"+callState+" :"+number)
        CacheUtil.writeLog("$TAG 收到的通知信息:"+callState+" :"+number)
        // A null state matches no branch and does nothing.
        when (callState) {
            TelephonyManager.CALL_STATE_RINGING -> {
                //来电响铃时
                CacheUtil.writeLog("广播--来电状态,手机号:$number")
                if(number!=null){
                    HLogUtil.error(TAG,"来电状态 - 显示悬浮窗"){
                        CacheUtil.writeLog("广播--来电状态 - 显示悬浮窗,手机号:$number")
                        checkJump(number, context)
                    }
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                //空闲(挂断或未接听)
                HLogUtil.error(TAG,"空闲状态(挂断) - 关闭悬浮窗"){
                    CacheUtil.writeLog("广播--空闲状态(挂断) - 关闭悬浮窗")
                    // The hangup intent carries an empty phone extra because closing needs no
                    // number.
                    MyApplication.mContext!!.startService(Intent(context,ForegroundService::class.java).apply {
                        putExtra("action","hangup")
                        putExtra("phone","")
                    })
                }
            }
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                //摘机(接听)
                HLogUtil.error(TAG,"摘机状态(接听) - 保持不作操作")
            }
            // The value 1000 is handled the same way as ringing.
            1000->{
                HLogUtil.error(TAG,"拨打电话广播状态  - 显示悬浮窗")
                CacheUtil.writeLog("$TAG -拨打电话广播状态  - 显示悬浮窗:"+number)
                if(number!=null){
                    HLogUtil.error(TAG,"来电状态 - 显示悬浮窗"){
                        CacheUtil.writeLog("$TAG -广播--来电状态 - 显示悬浮窗,手机号:$number")
                        checkJump(number, context)
                    }
                }
            }
        }
    }
    fun checkJump(phone:String,context: Context) {
        // Numbers under 8 characters are skipped, so "12345" (5 characters) never triggers a
        // lookup.
        if (phone.length < 8){
            return
        }
        // The number is formatted first so that the lookup and the service extra use the same
        // form.
        val phoneNum = PhoneUtil.formatPhoneNumber(phone)
        // The coroutine runs in GlobalScope, so the lookup continues after onReceive returns.
        GlobalScope.launch((Dispatchers.IO)) {
            val callInfoBean = PhoneUtil.getCallInfoByPhone(phoneNum)
            // Logs true when no match was found.
            CacheUtil.writeLog("广播--checkJump:"+(callInfoBean.isNullOrEmpty()))
            if (!callInfoBean.isNullOrEmpty()){//是用户，显示悬浮窗
                // Switches back to the main thread before starting the service.
                withContext(Dispatchers.Main) {
                    try {
                        HLogUtil.error(TAG,"收到广播启动服务")
                        MyApplication.mContext!!.startService(Intent(context,ForegroundService::class.java).apply {
                            putExtra("action","income")
                            putExtra("phone",phoneNum)
                        })
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }else{
                HLogUtil.error(TAG,"无对应用户")
            }
        }
    }


}
