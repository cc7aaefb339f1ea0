/*
 * Success callback that writes the value just sent to the server into the matching visitor field
 * of the activity's roomInfo, keeping the local copy in line with it; a null roomInfo is skipped.
 */
package com.pelbemex.module.group.setting

// index：0 语音，1 文字，其他 图文
class VisitorSwitchAction(@JvmField val activity: GroupSettingActivity, @JvmField val value: Int, @JvmField val index: Int) : () -> Unit {
    override fun invoke() {
        when(index){
            0->{
                activity.roomInfo?.visitorMic = value
            }
            1->{
                activity.roomInfo?.visitorText = value
            }
            else->{
                activity.roomInfo?.visitorImage = value
            }
        }
    }
}
