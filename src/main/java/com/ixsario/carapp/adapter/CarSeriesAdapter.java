/*
 * Lists the car types of a series. Each row has a name, a price in 万, a 4S price and two action
 * buttons. Rows are recycled through a holder kept in the view's tag. The buttons do no work here:
 * a tap on gcjs calls buyCarCount and a tap on tjdb calls addToCompare on the CarSeriesCallback,
 * each with the row position. The tjdb label is taken from bIsCollected, so the label changes only
 * after that flag is updated and the list is redrawn.
 */
package com.ixsario.carapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.entity.CarLineEntity;

import java.util.List;

/**
 * 车系适配器
 * 
 */
public class CarSeriesAdapter extends BaseAdapter {
	private Context context;
	private List<CarLineEntity> carLineEntities;
	private CarSeriesCallback callback;

	public CarSeriesAdapter(Context context,
			List<CarLineEntity> carLineEntities, CarSeriesCallback callback) {
		super();
		this.context = context;
		this.callback = callback;
		this.carLineEntities = carLineEntities;
	}

	@Override
	public int getCount() {
		return carLineEntities != null ? carLineEntities.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null, and getItemId below returns 0 for every row, so neither the item nor a
		// distinct id can be obtained through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_car_series, null);
			holder.tv_item_car_series_name = (TextView) convertView
					.findViewById(R.id.tv_item_car_series_name);
			holder.tv_item_car_series_price = (TextView) convertView
					.findViewById(R.id.tv_item_car_series_price);
			holder.tv_item_car_series_4s_price = (TextView) convertView
					.findViewById(R.id.tv_item_car_series_4s_price);
			holder.tv_item_car_series_gcjs = (TextView) convertView
					.findViewById(R.id.tv_item_car_series_gcjs);
			holder.tv_item_car_series_tjdb = (TextView) convertView
					.findViewById(R.id.tv_item_car_series_tjdb);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both listeners are replaced on every bind, so the captured final position always matches
		// the entry now shown in a recycled view.
		holder.tv_item_car_series_gcjs.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callback.buyCarCount(position);
			}
		});
		holder.tv_item_car_series_tjdb.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				callback.addToCompare(position);
			}
		});

		holder.tv_item_car_series_name.setText(carLineEntities.get(position).sCTB_CarTypeName);
		holder.tv_item_car_series_4s_price.setText(carLineEntities.get(position).sCTB_4SPrice);
		// The value is concatenated with 万, so a value of 12 shows as "12万".
		holder.tv_item_car_series_price.setText(carLineEntities.get(position).iCTB_Price+"万");
		// 根据是否已加入对比显示按钮文字
		if (carLineEntities.get(position).bIsCollected) {
			holder.tv_item_car_series_tjdb.setText("已添加");
		} else {
			holder.tv_item_car_series_tjdb.setText("添加对比");
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv_item_car_series_name;
		TextView tv_item_car_series_price;
		TextView tv_item_car_series_4s_price;
		TextView tv_item_car_series_gcjs;
		TextView tv_item_car_series_tjdb;
	}

	/**
	 * 汽车系列回调
	 * 
	 */
	public interface CarSeriesCallback {
		/**
		 * Called with the position of the row whose gcjs button was tapped.
		 */
		void buyCarCount(int position);

		// 添加对比
		void addToCompare(int position);
	}
}
