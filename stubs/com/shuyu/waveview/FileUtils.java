// Stand-in for GSYRecordWave's waveview (com.shuyu.waveview): the folder recordings are kept in.
package com.shuyu.waveview;

import android.os.Environment;

public class FileUtils {
    /** The recordings folder on external storage, ending with a separator. */
    public static String getAppPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/recordwave/";
    }
}
