/*
 * Binds a list of car-line entries to rows that each show an image, a name and a price. getView
 * either inflates a new row and caches its three views in a holder stored in the row's tag, or
 * reads that holder back from a recycled row. It then fills every view from the entry at that
 * position. The image path is relative and is joined to AppConfig.IP before the shared loader in
 * MyApplication displays it, with options built from img_logo.
 */
package com.ixsario.carapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.CarLineEntity;

import java.util.List;

public class BuyCarRightListAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<CarLineEntity> list;
	/**
	 * This field is reassigned on every getView call, so it only ever holds the holder of the last
	 * row bound.
	 */
	ViewHolder holder;

	public BuyCarRightListAdapter(Context context, List<CarLineEntity> list) {
		this.inflater = LayoutInflater.from(context);
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows instead of failing.
		return list != null ? list.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_buycar_right, null);
			holder = new ViewHolder();
			holder.iv_item_buycar_right_icon = (ImageView) convertView
					.findViewById(R.id.iv_item_buycar_right_icon);
			holder.tv_buycar_right_name = (TextView) convertView
					.findViewById(R.id.tv_buycar_right_name);
			holder.tv_buycar_right_price = (TextView) convertView
					.findViewById(R.id.tv_buycar_right_price);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_buycar_right_name.setText(list.get(position).sCarLineName);
		holder.tv_buycar_right_price.setText(list.get(position).sPrice);
		// The image is requested on every bind, so a recycled row is pointed at the current
		// entry's picture.
		MyApplication.loader.displayImage(AppConfig.IP
				+ list.get(position).sCarImage, holder.iv_item_buycar_right_icon,
				MyApplication.inintOptions(R.drawable.img_logo));
		return convertView;
	}

	private class ViewHolder {
		ImageView iv_item_buycar_right_icon;
		TextView tv_buycar_right_name;
		TextView tv_buycar_right_price;
		
	}

}
