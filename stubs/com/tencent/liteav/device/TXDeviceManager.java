// Stand-in for Tencent LiteAV's TXDeviceManager: the audio device settings the app makes.
package com.tencent.liteav.device;

public interface TXDeviceManager {
    enum TXSystemVolumeType {
        TXSystemVolumeTypeAuto,
        TXSystemVolumeTypeMedia,
        TXSystemVolumeTypeVOIP
    }

    int setSystemVolumeType(TXSystemVolumeType type);
}
