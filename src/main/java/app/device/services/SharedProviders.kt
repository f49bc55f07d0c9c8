package app.device.services

import android.media.MediaCodecList
import android.os.Environment
import android.os.StatFs

/**
 * Providers built anew on each call: internal-storage StatFs and the regular codec list.
 */
object SharedProviders {
    val statFs: () -> Any = { StatFs(Environment.getDataDirectory().path) }
    val mediaCodecList: () -> Any = { MediaCodecList(MediaCodecList.REGULAR_CODECS) }
}
