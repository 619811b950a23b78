/*
 * Shows a paged emoji keyboard bound to an EditText. onViewCreated loads the shared emoji list and
 * finds the views, then setEditTextHolder stores the target field and builds the pages. Each page
 * is a GridView of up to 34 emojis plus a trailing delete cell, and a ViewPager holds the pages,
 * with each page change repainting a row of dot indicators. Tapping an emoji inserts its name with
 * an ImageSpan drawing the picture over it, while tapping the delete cell sends a backspace key
 * event.
 */
package com.quaribex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EmojiFragment extends Fragment implements ViewPager.OnPageChangeListener {

	// 表情tab的容器
	private ViewPager _viewPager;

	// 小圆点图片的容器
	private ViewGroup _group;

	private TextView tvFinfish;

	private List<EmojiBean> _eBeans;

	public boolean canDelete = true;
	private EditText _editText;

	/**
	 * Bounds of 60 by 60 pixels fix the size the ImageSpan draws at, whatever the bitmap's own
	 * size.
	 */
	private final Drawable getExpressionDrawable(int resource) {
		Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resource);
		BitmapDrawable drawable = new BitmapDrawable(bitmap);
		drawable.setBounds(0,0,60,60);
		return drawable;
	}

	/**
	 * Treats the list's last entry as the delete button and appends it to every page. With 103
	 * entries, lastPage is 103 / 34 = 3. Page 1 takes indices 34 to 67 and then index 102. Page 3
	 * gets count = 103 - 1 - 102 = 0, so it holds only the delete cell.
	 */
	public static List<EmojiBean> getExpressionPage(List<EmojiBean> list,int page)
	{
		List<EmojiBean> subList = new ArrayList<EmojiBean>();
		int limit = 34;//每页34个表情，之后一个位置是删除按钮
		int allCount = list.size();//所有的表情数量
		//最后一页
		int lastPage = (allCount / limit + 1) - 1;//总页数-1
		//当前不是最后一页
		if(page < lastPage)
		{
			for (int i = 0; i < limit+1; i++)
			{
				//每页最后一个表情为删除按钮
				if (i == limit)
					subList.add(list.get(allCount-1));//删除按钮为最后一个，游标是size - 1
				else
					subList.add(list.get(page*limit+i));//不是最后一页的情况page * limit + i
			}
		}
		else//在最后一页，及不大于lastPage
		{
			// With 70 entries on page 2: count = 70 - 1 - 2*34 = 1, so the page holds index 68 and
			// then the delete cell.
			int count = allCount - 1 - page*limit;//当前页面的实际表情数量
			for (int i = 0; i <= count; i++)
			{
				if (i == count)//添加删除按钮
					subList.add(list.get(allCount-1));
				else
					subList.add(list.get(page*limit+i));
			}
		}
		return subList;
	}

	private void init() {
		// Both the emoji list from onViewCreated and the field from setEditTextHolder must be
		// present, so setEditTextHolder has to be called after the view is created; an earlier
		// call returns here and nothing retries later.
		if (_eBeans == null || _editText == null)return;

		LinkedList<View> viewLists = new LinkedList<View>();
		// The division is done on integers before Math.ceil sees it, so 103 entries give 3 + 1 = 4
		// pages, the same pages 0 to 3 that getExpressionPage can fill.
		int pageNum = (int) Math.ceil(_eBeans.size() / 34) + 1;
		int currentPage = 0;
		makeNaviPointer(pageNum);
		setCurrentPointPositon(0);
		Activity activity = getActivity();
		if (activity == null)
			return;
		for (; currentPage < pageNum; currentPage++) {
			View layout = activity.getLayoutInflater().inflate(
					R.layout.expressionlayout, null);
			GridView gridView = (GridView) layout.findViewById(R.id.gridview);
			final EmojiAdapter adapter = new EmojiAdapter(getExpressionPage(_eBeans,currentPage), activity);
			gridView.setAdapter(adapter);
			gridView.setSelector(getResources().getDrawable(
					R.drawable.selector_emojiclick_gray));
			gridView.setTag(currentPage);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
					// The delete cell is the last item of every page, so a tap on the last visible
					// position is taken as delete.
					int lastPosition = gridView.getLastVisiblePosition();
					Editable editable = _editText.getEditableText();
					if (position == lastPosition) {
						String text = editable.toString();
						// While the text is only a reply prefix ending at its first colon,
						// deleting is refused so the prefix stays; it deletes once something
						// follows that colon.
						if (text.indexOf("回复") >= 0&& text.indexOf(":") >= 0) {
							String beginString = text.substring(0,
									text.indexOf(":") + 1);
							if (text.length() > beginString.length()) {
								setOnDeletaCilck();
							}
							return;
						}
						setOnDeletaCilck();

					} else {
						EmojiBean bean = adapter.getItem(position);
						String starMsg = bean.getName();
						int resId = bean.getResId();
						Drawable drawable = getExpressionDrawable(resId);
						ImageSpan span = new ImageSpan(drawable);
						int starIndex = _editText.getSelectionStart();
						// The span covers exactly the inserted name, so the text keeps the name
						// while the field shows the picture.
						int endIndex = starIndex + starMsg.length();
						editable.insert(starIndex, starMsg);
						editable.setSpan(span, starIndex, endIndex,
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			});
			viewLists.addLast(layout);
		}
		_viewPager.setAdapter(new EmojiPagerAdapter(viewLists));
		// Removing before adding keeps repeated init calls from registering this fragment twice.
		_viewPager.removeOnPageChangeListener(this);
		_viewPager.addOnPageChangeListener(this);
	}

	private final void initViews(View v) {
		_viewPager = (ViewPager) v.findViewById(R.id.viewpager);
		_group = (ViewGroup) v.findViewById(R.id.navi_pointer);
		tvFinfish = (TextView) v.findViewById(R.id.tv_finish);
		tvFinfish.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mOnFinishClickListener != null) {
					mOnFinishClickListener.finish();
				}
			}
		});
	}

	public interface onFinishClickListener {
		public void finish();
	}

	private onFinishClickListener mOnFinishClickListener;

	public onFinishClickListener getOnFinishClickListener() {
		return mOnFinishClickListener;
	}

	/**
	 * 创建小圆点组件
	 * @param number 小圆点个数
	 */
	private final void makeNaviPointer(int number) {
		// Clearing first keeps the dot count equal to the page count when init runs again.
		_group.removeAllViews();
		for(int i=0;i<number;i++)
		{
			ImageView imageView = new ImageView(getActivity()
					.getApplicationContext());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					10, 10);
			params.weight = 1;
			imageView.setLayoutParams(params);
			_group.addView(imageView);
		}
	}

	/**
	 * 小圆点
	 * 方法描述：重绘
	 */
	private	void setCurrentPointPositon(int currentPage)
	{
		if (_group != null) {
			int childCount = _group.getChildCount();
			for (int i = 0; i < childCount; i++) {
				ImageView imageView;
				int resId;
				if (currentPage == i) {
					imageView = (ImageView) _group.getChildAt(i);
					resId = R.drawable.point_select;
				} else {
					imageView = (ImageView) _group.getChildAt(i);
					resId = R.drawable.point_normal;
				}
				imageView.setImageResource(resId);
			}
		}
	}

	// 删除图标的处理绑定方法
	private void setOnDeletaCilck() {
		// A synthetic KEYCODE_DEL down event lets the EditText's own key handling act as a
		// backspace press.
		if (_editText != null) {
			KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN,
					KeyEvent.KEYCODE_DEL);
			_editText.onKeyDown(KeyEvent.KEYCODE_DEL, event);

		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.act_wallpaperdetail_fragment, null);
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		setCurrentPointPositon(position);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// 初始化控件
		this._eBeans = EmojiGetter.getInstance().getEmojiBeanList();
		this.initViews(view);
	}

	public void setEditTextHolder(EditText editText) {
		_editText = editText;
		init();
	}

	public void setIsHideTvFinish(boolean canHide) {
		// true shows the finish label and false removes it from the layout.
		tvFinfish.setVisibility(canHide ? View.VISIBLE : View.GONE);
	}

	public void setOnFinishClickListener(onFinishClickListener onFinishClickListener) {
		mOnFinishClickListener = onFinishClickListener;
	}
}
