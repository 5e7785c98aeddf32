/*
 * Lists car models for selection, with one text row per BeanEntity showing its sCTB_CarTypeName.
 * Rows are recycled through a holder in the view's tag. getItem returns the entry itself, so a
 * chosen model can be read back from the adapter by position.
 */
package com.ixsario.carapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.entity.BeanEntity;

import java.util.List;

/**
 * 汽车型号适配器
 * 
 */
public class SelectCarModelAdapter extends BaseAdapter {
	private Context context;
	private List<BeanEntity> beanEntities;

	public SelectCarModelAdapter(Context context,
			List<BeanEntity> beanEntities) {
		super();
		this.context = context;
		this.beanEntities = beanEntities;
	}

	@Override
	public int getCount() {
		// A null list shows as empty rather than failing.
		return beanEntities != null ? beanEntities.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return beanEntities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id stays stable only while the list is unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.item_select_car_model, null);
			holder.tv_item_car_model_name = (TextView) convertView
					.findViewById(R.id.tv_item_car_model_name);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.tv_item_car_model_name.setText(beanEntities.get(position)
				.sCTB_CarTypeName);
		return convertView;
	}

	class ViewHolder {
		TextView tv_item_car_model_name;
	}
}
