/*
 * Lists the car series for the brand ID passed from the brand screen; tapping a series opens the
 * model screen with the series ID and the same "type" extra. initView builds the helper and
 * dialogs first, then either finishes when the ID is missing or sets the click listener, binds an
 * adapter to carLineEntities and requests the series. successCallback replaces the list's contents
 * and notifies the adapter, so the rows and list indices always match.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.adapter.SelectCarSeriesAdapter;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.CarLineEntity;
import com.ixsario.carapp.utils.HttpUtilHelper;
import com.ixsario.carapp.utils.UtilJSONHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.MessageAlertDialog;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SelectCarSeriesActivity extends Activity implements View.OnClickListener,
		HttpUtilHelper.HttpUtilHelperCallback {
	@ViewInject(R.id.tv_title_name)
	private TextView tv_title_name;
	@ViewInject(R.id.lv_select_car_series)
	private ListView lv_select_car_series;

	private String ID;
	private List<CarLineEntity> carLineEntities=new ArrayList<CarLineEntity>();
	private HttpUtilHelper httpUtilHelper;
	private UtilProgressDialog dialog;
	private MessageAlertDialog alertDialog;
	private SelectCarSeriesAdapter adapter;
	private String type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_car_series);
		MyApplication.addActivity(this);
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		ViewUtils.inject(this); // 注入view和事件
		tv_title_name.setText("选择车系");
		type=getIntent().getStringExtra("type");
		alertDialog = new MessageAlertDialog(this);
		httpUtilHelper=new HttpUtilHelper(this, this);
		dialog=new UtilProgressDialog(this, false);
		ID=getIntent().getStringExtra("ID");
		// finish() does not end this method: the toast still shows, and the else branch is
		// skipped, so no request is sent.
		if (Utils.isEmpty(ID)) {
			finish();
			Utils.showToast(SelectCarSeriesActivity.this, "没有找到相关数据");
		}else{
			lv_select_car_series.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Intent intent=new Intent(SelectCarSeriesActivity.this, SelectCarModelActivity.class);
					// arg2 indexes carLineEntities directly because the adapter is built over that
					// list.
					intent.putExtra("ID", carLineEntities.get(arg2).ID);
					intent.putExtra("type", type);
					startActivity(intent);
				}
			});
		// Bound before the request, so the reply only has to refill the list and notify.
		adapter=new SelectCarSeriesAdapter(this, carLineEntities);
		lv_select_car_series.setAdapter(adapter);
		
		getLoadCarLineByBrand(ID);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_back:
			finish();
			break;

		default:
			break;
		}

	}
	/**
	 * 获取车系
	 * @param strID
	 */
	private void getLoadCarLineByBrand(String strID){
		try {
			dialog.showDialog();
			JSONObject object=new JSONObject();
			// The body is {"id": strID}; tag 0 routes the reply to case 0.
			object.put("id", strID);
			
			httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(object.toString()), AppConfig.RUL_CAR_LOADCARLINEBYBRAND, 0);
		} catch (Exception e) {
			e.printStackTrace();
			// A request that throws produces no callback, so the dialog is closed here.
			dialog.closeDialog();
		}
	}

	@Override
	public void successCallback(int tag, String result) {
		dialog.closeDialog();
		try {
			JSONObject object=new JSONObject(result);
			// On server failure only "Msg" is shown and the current rows remain.
			if (!object.getBoolean("IsSucceed")) {
				Utils.showToast(this, object.getString("Msg"));
				return;
			}else{
				String strData=object.getString("Data");
				switch (tag) {
				case 0:
					// Cleared first so that a reload replaces the series instead of appending to
					// them.
					carLineEntities.clear();
					JSONArray carLineData=new JSONArray(strData);
					for (int i = 0; i < carLineData.length(); i++) {
						carLineEntities.add(UtilJSONHelper.getSingleBean(carLineData.getString(i), CarLineEntity.class));
					}
					adapter.notifyDataSetChanged();
					break;

				default:
					break;
				}
			
			}
		} catch (Exception e) {
			// A reply that fails to parse only closes the dialog here; no alert is shown.
			e.printStackTrace();
			dialog.closeDialog();
		}
		

	}

	@Override
	public void errorCallback(int tag) {
		dialog.closeDialog();
		// Tag -1 suppresses the alert; this screen only sends tag 0.
		if (tag != -1) {
			alertDialog.builder().setMsg("服务请求失败,请稍后再试").show();
			alertDialog.setHandler();
		}
	}
}
