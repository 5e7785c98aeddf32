/*
 * Lists car series for selection, and each row shows the series name and its image. Rows are
 * recycled through a holder in the view's tag. getItem returns the CarLineEntity at the given
 * position, and the id is the position itself. The image path is relative and is joined to
 * AppConfig.IP before the shared loader in MyApplication displays it, with options built from
 * img_logo.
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

/**
 * 汽车车系适配器
 * 
 */
public class SelectCarSeriesAdapter extends BaseAdapter {

	private Context context;
	private List<CarLineEntity> carLineEntities;

	public SelectCarSeriesAdapter(Context context,
			List<CarLineEntity> carLineEntities) {
		super();
		this.context = context;
		this.carLineEntities = carLineEntities;
	}

	@Override
	public int getCount() {
		// A null list yields zero rows instead of failing.
		return carLineEntities != null ? carLineEntities.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return carLineEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is the id, so an id refers to a different entry once the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_select_car_series, null);
			holder.img_item_car_series_icon = (ImageView) convertView
					.findViewById(R.id.img_item_car_series_icon);
			holder.tv_item_car_series_name = (TextView) convertView
					.findViewById(R.id.tv_item_car_series_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_item_car_series_name.setText(carLineEntities.get(position).sCarLineName);
		/** 加载图片 **/
		MyApplication.loader.displayImage(AppConfig.IP
				+ carLineEntities.get(position).sCarImage,
				holder.img_item_car_series_icon,
				MyApplication.inintOptions(R.drawable.img_logo));
		return convertView;
	}

	class ViewHolder {
		ImageView img_item_car_series_icon;
		TextView tv_item_car_series_name;
	}
}
