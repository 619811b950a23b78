/*
 * Supplies one page of emoji entries to a grid. It inflates one cell layout per new row and caches
 * that cell's ImageView in a ViewHolder stored as the view's tag, so recycled cells skip the
 * lookup. getView sets the cell image from the entry's drawable resource id. It leaves the image
 * untouched for an out-of-range position, a zero id, or the entry named "[:21:]".
 */
package com.quaribex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class EmojiAdapter extends BaseAdapter{
	
	private final List<EmojiBean>_eBeans;
	private final Context _context;
	
	public EmojiAdapter(List<EmojiBean>list,Context context)
	{
		_eBeans=list;
		_context=context;
	}

	@Override
	public int getCount() {
		return _eBeans.size();
	}

	@Override
	public EmojiBean getItem(int position) {
		return _eBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id, since the entries carry no separate key here.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = new ViewHolder();
		if (null == convertView)
		{
			convertView = LayoutInflater.from(_context).inflate(R.layout.expression_item, null);
			holder.iconImg = (ImageView)convertView.findViewById(R.id.img_icon);
			convertView.setTag(holder);
		}else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		if (position > _eBeans.size() - 1) {
			return convertView;
		}
		EmojiBean emojiBean = _eBeans.get(position);
		int resId = emojiBean.getResId();
		if(emojiBean.getName().equals("[:21:]"))return convertView;
		if (resId == 0) {
			return convertView;
		}
		
		if (emojiBean != null && resId != 0)
		{
			holder.iconImg.setImageResource(resId);
		}
		return convertView;
	}
	
	class ViewHolder
	{
		ImageView iconImg;
	}

}
