/*
 * Shows the cars chosen for comparison, with one row per entry. Each row has the car type name, a
 * selected or unselected icon and a delete area. Rows are recycled through a holder kept in the
 * view's tag. A tap on the delete area only reports the row position to the
 * DeleteCarCompareCallback given at construction, so any change to the list is left to the
 * callback's owner.
 */
package com.ixsario.carapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.entity.CarCompareEntity;

import java.util.List;

/**
 * 汽车对比页面适配器
 * 
 */
public class CarCompareAdapter extends BaseAdapter {
	private Context context;
	private List<CarCompareEntity> lists;
	private DeleteCarCompareCallback callback;

	public CarCompareAdapter(Context context, List<CarCompareEntity> lists,
			DeleteCarCompareCallback callback) {
		super();
		this.context = context;
		this.lists = lists;
		this.callback = callback;
	}

	@Override
	public int getCount() {
		return lists != null ? lists.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return lists.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_car_compare, null);
			holder.img_is_select = (ImageView) convertView
					.findViewById(R.id.img_is_select);
			holder.ll_delete_car_compare = (LinearLayout) convertView
					.findViewById(R.id.ll_delete_car_compare);
			holder.tv_car_compare_name = (TextView) convertView
					.findViewById(R.id.tv_car_compare_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_car_compare_name.setText(lists
				.get(position).sCTB_CarTypeName);
		// Both branches set the icon, so a recycled row never keeps the previous item's selection
		// state.
		if (lists.get(position).isSelect) {
			holder.img_is_select.setImageResource(R.drawable.img_select_icon);
		} else {
			holder.img_is_select.setImageResource(R.drawable.img_unselect_icon);
		}
		// A new listener is attached on every bind, so the captured position matches the row now
		// shown and not the one the recycled view first held.
		holder.ll_delete_car_compare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callback.deleteClick(position);
			}
		});
		return convertView;
	}
	
	/**
	 * Implemented by the owner of the list; deleteClick receives the position of the row whose
	 * delete area was tapped.
	 */
	public interface DeleteCarCompareCallback {
		void deleteClick(int position);
	}
	
	class ViewHolder{
		ImageView img_is_select;
		TextView tv_car_compare_name;
		LinearLayout ll_delete_car_compare;
	}
}
