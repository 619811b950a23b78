/*
 * Shows scheduled voice entries, each with its time, date and recording length, plus a nested list
 * of the recordings stored in ObjectBox for that entry. Tapping a recording stops any current
 * playback. If the file is already on disk it plays at once; otherwise it is downloaded on a
 * background thread into a folder on external storage, its saved path is written back to the
 * record, and it plays. The shared VoicePlayManager plays the audio, and its completion callback
 * resets the row's animated icon. createFile and isInsideFolder keep downloaded files inside the
 * download folder.
 */
package com.brirevia.app.ui.location.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Environment;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brirevia.app.R;
import com.brirevia.app.account.AccountHelper;
import com.brirevia.app.bean.RecordInfoBean;
import com.brirevia.app.bean.RecordInfoBean_;
import com.brirevia.app.bean.VoiceListBean;
import com.brirevia.app.constants.DevicesConfig;
import com.brirevia.app.constants.UrlDevices;
import com.brirevia.app.utils.BoxStoreUtils;
import com.brirevia.app.utils.VoicePlayManager;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syralio.oceans.http.cache.MD5Encoder;
import com.zaldarel.app.common.ui.Common;

import io.objectbox.Box;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VoiceListAdapter extends BaseQuickAdapter<VoiceListBean, BaseViewHolder> {

    /**
     * Download folder on external storage. createFile creates it on first use, and every saved
     * recording must resolve inside it.
     */
    private String path = Environment.getExternalStorageDirectory().toString() + "/测试下载音频";
    /**
     * ObjectBox store of recording records. Both this adapter and the nested one query and update
     * it.
     */
    private Box<RecordInfoBean> mRecordInfoBeanBox;

    private Context mContext;
    private VoicePlayManager mVoicePlayManager;

    public VoiceListAdapter(Context context, @LayoutRes int layoutResId) {
        super(layoutResId);
        mRecordInfoBeanBox = BoxStoreUtils.getBoxStore().boxFor(RecordInfoBean.class);
        mContext = context;
        mVoicePlayManager = VoicePlayManager.getInstance();
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceListBean item) {
        TextView mTvMessageTime = helper.getView(R.id.tv_message_time);
        TextView mTvRecordDate = helper.getView(R.id.tv_record_date);
        TextView mTvRecordLength = helper.getView(R.id.tv_record_length);

        mTvMessageTime.setText(StringUtils.isEmpty(item.getOrderTime()) ? "" : item.getOrderTime());
        mTvRecordDate.setText("已设定" + item.getOrderDate());
        mTvRecordLength.setText("录音" + item.getRecordLenght() + "秒");

        // Finds every stored recording whose RecID matches this entry. Integer.parseInt throws
        // NumberFormatException if the entry's record id is not a plain integer.
        List<RecordInfoBean> recordInfoBeans = mRecordInfoBeanBox.query().equal(RecordInfoBean_.RecID, Integer.parseInt(item.getRecordId())).build().find();
        RecyclerView recyclerView = helper.getView(R.id.recycler);


        // A new layout manager and RecordAdapter are built on each bind, so the nested list always
        // shows the records found by the query above.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        RecordAdapter recordAdapter = new RecordAdapter();
        recyclerView.setAdapter(recordAdapter);
        if (recordInfoBeans.size() > 0) {
            recordAdapter.setNewData(recordInfoBeans);
        } else {
            recordAdapter.setNewData(new ArrayList<>());
        }


    }


    /**
     * Binds one stored recording as a received voice bubble. Its click handler downloads the file
     * if needed and then plays it.
     */
    private class RecordAdapter extends BaseQuickAdapter<RecordInfoBean, BaseViewHolder> {
        public RecordAdapter() {
            super(R.layout.item_voice_chat_receive);
        }

        @SuppressLint("ResourceType")
        @Override
        protected void convert(BaseViewHolder helper, RecordInfoBean item) {
            TextView mTvMessageTime = helper.getView(R.id.tv_message_time);
            // Upload times may contain a T and a fractional part. The T becomes a space and
            // everything from the last dot is cut, so hh:mm:ss.fff shows as hh:mm:ss.
            String uploadTime = StringUtils.isEmpty(item.getUploadTime()) ? "" : item.getUploadTime().replaceAll("T", " ");
            mTvMessageTime.setText(uploadTime.contains(".") ? uploadTime.substring(0, uploadTime.lastIndexOf(".")) : uploadTime);


            ImageView imageView = helper.getView(R.id.iv_playing);
            // Reset to the still icon on each bind because a recycled row may still show the
            // playing animation.
            imageView.setImageResource(R.drawable.ease_chatfrom_voice_playing);


            View mRvRecord = helper.getView(R.id.rv_record);
            mRvRecord.setOnClickListener(v -> {
                // Only one recording plays at a time, so whatever is playing is stopped before
                // this one starts.
                if (mVoicePlayManager.isPlaying()) {
                    mVoicePlayManager.stop();
                }

                // The record is re-read from the store by RecID and Item rather than taken from
                // the bound item, so a local path saved by an earlier download is seen.
                RecordInfoBean mRecordInfoBeanq = mRecordInfoBeanBox.query().equal(RecordInfoBean_.RecID, item.getRecID()).and().equal(RecordInfoBean_.Item, item.getItem()).build().findFirst();
                if (StringUtils.isEmpty(mRecordInfoBeanq.getLocalPath())) {//没下载过
                    Common.showToast("开始下载！");

                    // The download request is built from the record's RecID and Item, the
                    // account's position number and the device key.
                    String url = UrlDevices.BASE_LOCATION_URL + "/SendOrder/GetSoundRecordDownload?" + "recID=" + mRecordInfoBeanq.getRecID() + "&item=" + mRecordInfoBeanq.getItem() + "&account=" + AccountHelper.getPositionNum() + "&key=" + DevicesConfig.StudentDevicesKey;

                    // Network and file work run off the main thread. Anything thrown inside,
                    // including createFile rejecting the file name, ends in the catch below with
                    // an error toast.
                    Thread mThread = new Thread(() -> {
                        try {
                            URL mURL = new URL(url);
                            HttpURLConnection conn = (HttpURLConnection) mURL.openConnection();
                            conn.setReadTimeout(30000);
                            conn.setConnectTimeout(30000);
                            conn.setRequestProperty("Charset", "UTF-8");
                            conn.setRequestMethod("GET");
                            try {
                            // Only an HTTP 200 response writes a file. Any other code leaves the
                            // record unchanged and shows no further toast.
                            if (conn.getResponseCode() == 200) {
                                File file = createFile(mRecordInfoBeanq.getFileName());
                                InputStream inputStream = conn.getInputStream();
                                FileOutputStream outputStream = null;
                                // The finally block closes both streams even if the copy throws,
                                // and the exception still reaches the outer catch.
                                try {
                                    if (inputStream != null) {
                                        outputStream = new FileOutputStream(file);
                                        // Copies the body in 1024-byte chunks until read returns
                                        // -1 at the end of the stream.
                                        byte[] b = new byte[1024];
                                        int j = 0;
                                        while ((j = inputStream.read(b)) != -1) {
                                            outputStream.write(b, 0, j);
                                        }
                                        outputStream.flush();
                                    }
                                } finally {
                                    if (outputStream != null) {
                                        outputStream.close();
                                    }
                                    if (inputStream != null) {
                                        inputStream.close();
                                    }
                                }
                                // A non-null output stream means the body was written, so only
                                // then is the local path stored and playback started.
                                if (outputStream != null) {
                                    mRecordInfoBeanq.setLocalPath(file.getPath());
                                    mRecordInfoBeanBox.put(mRecordInfoBeanq);
                                    Common.showToast("下载完了");


                                    // The icon change, animation and playback are posted to the
                                    // image view so that they run on the main thread, not on the
                                    // download thread.
                                    imageView.post(() -> {
                                    imageView.setImageResource(R.anim.voice_from_icon);
                                    AnimationDrawable voiceAnimation = (AnimationDrawable) imageView.getDrawable();
                                    mVoicePlayManager.addVoicePlayStatusListener(new VoicePlayManager.VoicePlayStatusListener() {
                                        @Override
                                        public void onPrepared(String path) {

                                        }

                                        @Override
                                        public void onError(String path) {

                                        }

                                        @Override
                                        public void onCompletion(String path) {

                                            if (voiceAnimation != null) {
                                                voiceAnimation.stop();
                                            }
                                            imageView.setImageResource(R.drawable.ease_chatfrom_voice_playing);
                                        }
                                    });
                                    // Playback starts before the animation does. The listener
                                    // added above stops the animation on completion and restores
                                    // the still icon.
                                    mVoicePlayManager.play(mRecordInfoBeanq.getLocalPath(), MD5Encoder.encode(mRecordInfoBeanq.getLocalPath()));
                                    voiceAnimation.start();
                                    });

                                }
                            }
                            } finally {
                                // Disconnect runs whether the response was 200 or not, and whether
                                // or not the copy failed.
                                conn.disconnect();
                            }

                        } catch (Exception e) {
                            Common.showToast("下载出问题了");
                            e.printStackTrace();
                        }
                    });

                    mThread.start();


                } else {//下载过直接播放

                    // Already downloaded: the same animation, completion listener and playback as
                    // after a download run directly, since the click is already on the main
                    // thread.
                    imageView.setImageResource(R.anim.voice_from_icon);
                    AnimationDrawable voiceAnimation = (AnimationDrawable) imageView.getDrawable();
                    mVoicePlayManager.addVoicePlayStatusListener(new VoicePlayManager.VoicePlayStatusListener() {
                        @Override
                        public void onPrepared(String path) {

                        }

                        @Override
                        public void onError(String path) {

                        }

                        @Override
                        public void onCompletion(String path) {

                            if (voiceAnimation != null) {
                                voiceAnimation.stop();
                            }
                            imageView.setImageResource(R.drawable.ease_chatfrom_voice_playing);
                        }
                    });
                    mVoicePlayManager.play(mRecordInfoBeanq.getLocalPath(), MD5Encoder.encode(mRecordInfoBeanq.getLocalPath()));
                    voiceAnimation.start();

                    Common.showToast("下载过了,直接播放!");
                }
            });

        }
    }


    /**
     * Builds the target file for a download inside path and creates the folder if needed. It
     * throws IllegalArgumentException when the name would resolve outside the folder, for example
     * a name such as ../x.
     */
    public File createFile(String fileName) {


        File mFile1 = new File(path);
        if (!mFile1.exists()) {
            mFile1.mkdirs();
        }
        File file = new File(path, fileName);
        if (!isInsideFolder(mFile1, file)) {
            throw new IllegalArgumentException("Invalid file name: " + fileName);
        }
        return file;
    }

    private static boolean isInsideFolder(File folder, File file) {
        try {
            String folderPath = folder.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            // Canonical paths resolve .. and symbolic links. The trailing separator keeps the
            // folder itself, or a sibling whose name only starts with the same text, from
            // matching. An IOException while resolving counts as outside.
            return filePath.startsWith(folderPath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
