/*
 * Turns emoji codes of the form [:name:] in text into inline bitmap images. The codes are matched
 * by regex, compared with the names in the EmojiGetter bean list and drawn with ImageSpans. Each
 * image is decoded from its drawable resource at a reduced sample size for a square target of 22
 * or 16 dp. The static methods do this on the calling thread. getSpannable does it on an executor
 * or a new thread and hands the result to a callback, and handlerEmojiText posts that result to a
 * TextView through the main looper.
 */
package com.quaribex;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情显示
 */
public class EmojiHelper {

    /**
     * @param options
     * @param reqWidth
     * @param reqHeight
     * @return
     */
    public static int calculateInSampleSize(BitmapFactory.Options options,int reqWidth, int reqHeight) {
        // options must hold the outWidth/outHeight from a bounds-only decode. The smaller of the
        // two rounded ratios is used, so neither side ends up below the request: a 100x60 image
        // asked for 44x44 gives ratios 2 and 1 (60/44≈1.36 rounds to 1), so it returns 1.
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // An image already within the requested size in both dimensions keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height/ (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }


    /**
     * 根据屏幕大小进行缩放
     * @param res
     * @param resId
     * @param reqWidth
     * @param reqHeight
     * @return
     */

    public static  Bitmap decodeSampledBitmapFromResource(Resources res, int resId,int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the dimensions so calculateInSampleSize has real sizes to work
        // from; no pixels are allocated yet.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth,reqHeight);
        // The flag must be reset, or the second call would again return only bounds and no bitmap.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /**
     * 输入 [:emoji_*:]
     * @param ctx
     * @param text
     * @return
     */
    public static SpannableStringBuilder getEmojiText(Context ctx,String text){
        // The builder copies the text, so spans are set on the copy and the characters themselves
        // stay unchanged.
        final SpannableStringBuilder sb = new SpannableStringBuilder(text);
        final List<EmojiBean> emojiBeans = EmojiGetter.getInstance().getEmojiBeanList();
        // Lazy \S+? stops at the first ":]", so "[:emoji_1:][:emoji_2:]" yields two matches. The
        // whole match, brackets included, is compared because bean names are stored in that
        // bracketed form.
        String regexText = "\\[:(\\S+?)\\:]";
        Pattern pattern = Pattern.compile(regexText);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find())
        {
            String faceText = matcher.group();
            for (int k = 0; k < emojiBeans.size(); k++) {
                EmojiBean emoji = emojiBeans.get(k);
                // The first bean whose name equals the match wins; the break stops the search for
                // that match, and a code with no matching bean is left as plain text.
                if (faceText.equals(emoji.getName())) {
                    if (text != null) {
                        Bitmap bitmap = decodeSampledBitmapFromResource(ctx.getResources(), emoji.getResId(), dip2px(ctx, 22), dip2px(ctx, 22));
                        ImageSpan span = new ImageSpan(ctx,bitmap);
                        // The span covers exactly the matched characters, e.g. "hi[:emoji_1:]"
                        // gives start 2 and end 13. EXCLUSIVE_EXCLUSIVE keeps text typed at either
                        // edge out of the image.
                        sb.setSpan(span, matcher.start(), matcher.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
            }
        }
        return sb;
    }

    /**
     * 输入 [:emoji_*:]
     * @param ctx
     * @param text
     * @return
     */
    public static SpannableStringBuilder getEmojiText2(Context ctx,SpannableString text){
        // Same as getEmojiText, but it starts from a SpannableString so existing spans are kept in
        // the copy, and it uses smaller 16 dp images.
        final SpannableStringBuilder sb = new SpannableStringBuilder(text);
        final List<EmojiBean> emojiBeans = EmojiGetter.getInstance().getEmojiBeanList();
        String regexText = "\\[:(\\S+?)\\:]";
        Pattern pattern = Pattern.compile(regexText);
        Matcher matcher = pattern.matcher(text);
        while (matcher.find())
        {
            String faceText = matcher.group();
            for (int k = 0; k < emojiBeans.size(); k++) {
                EmojiBean emoji = emojiBeans.get(k);
                if (faceText.equals(emoji.getName())) {
                    if (text != null) {
                        Bitmap bitmap = decodeSampledBitmapFromResource(ctx.getResources(), emoji.getResId(), dip2px(ctx, 16), dip2px(ctx, 16));
                        ImageSpan span = new ImageSpan(ctx,bitmap);
                        sb.setSpan(span, matcher.start(), matcher.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    break;
                }
            }
        }
        return sb;
    }

    /**
     * 开户子线程获取处理图片
     * @param ctx
     * @param content
     * @param result
     * @param executorService
     */
    public void  getSpannable(Context ctx,String content,OnResultSpannable result,ExecutorService executorService){
        // The bean list is fetched on the calling thread, and the runnable only reads it. Without
        // an executor, each call starts its own thread.
        HandEmojiRunnable handEmojiRunnable = new HandEmojiRunnable(ctx,content,result,EmojiGetter.getInstance().getEmojiBeanList());
        if(executorService != null){
            executorService.execute(handEmojiRunnable);
        }else{
            new Thread(handEmojiRunnable).start();
        }
    }

    /**
     * 开户子线程获取处理图片
     * @param ctx
     * @param edittxt
     * @param content
     * @param executorService
     */
    public void handlerEmojiText(Context ctx, final TextView edittxt, String content, ExecutorService executorService) {
        // Bound to the main looper, so setText always runs on the UI thread even though the
        // spannable is built on a worker thread.
        final Handler handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                // The cast holds because HandEmojiRunnable always passes its
                // SpannableStringBuilder to onResult.
                CharSequence sequence = (SpannableStringBuilder)msg.obj;
                edittxt.setText(sequence);
            }
        };
        getSpannable(ctx, content, new OnResultSpannable() {
            @Override
            public void onResult(CharSequence span) {
                // Called on the worker thread, so the result is handed over as a message (what 0,
                // obj the span) rather than applied directly.
                Message message = handler.obtainMessage(0,span);
                handler.sendMessage(message);

            }
        },executorService);
    }

    public static int dip2px(Context context, float dpValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 22 dp at density 1.75 gives
        // 38.5 + 0.5, which becomes 39.
        return (int)(dpValue * scale + 0.5f);
    }

    /**
     * Same matching and decoding as getEmojiText2 on a plain String with 16 dp images, run off the
     * UI thread. Being an inner class, it also holds the enclosing EmojiHelper.
     */
    private class HandEmojiRunnable implements Runnable{
        private Context context;
        private String content;
        private OnResultSpannable callback;
        private List<EmojiBean> emojiBeans;
        public HandEmojiRunnable(Context context,String content,OnResultSpannable callback,List<EmojiBean> emojiBeans){
            this.context = context;
            this.content= content;
            this.callback = callback;
            this.emojiBeans = emojiBeans;
        }

        @Override
        public void run() {
            final SpannableStringBuilder sb = new SpannableStringBuilder(content);
            String regexText = "\\[:(\\S+?)\\:]";
            Pattern pattern = Pattern.compile(regexText);
            Matcher matcher = pattern.matcher(content);
            while (matcher.find())
            {
                String faceText = matcher.group();
                for (int k = 0; k < emojiBeans.size(); k++) {
                    EmojiBean emoji = emojiBeans.get(k);
                    if (faceText.equals(emoji.getName())) {
                        Bitmap bitmap = decodeSampledBitmapFromResource(context.getResources(), emoji.getResId(), dip2px(context, 16), dip2px(context, 16));
                        ImageSpan span = new ImageSpan(context,bitmap);
                        sb.setSpan(span, matcher.start(), matcher.end(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    }
                }
            }
            // With a null callback the work is still done but the result is discarded.
            if(callback != null){
                callback.onResult(sb);
            }
        }
    }

    public interface OnResultSpannable{
        void onResult(CharSequence span);
    }
}
