/*
 * Lists the car models for one series ID taken from the intent, and sends a tapped model into one
 * of two flows chosen by the "type" extra. initView creates the helper, dialog and an adapter over
 * beanEntities only when the ID is present, then requests the models. successCallback refills that
 * same list and notifies the adapter. For "旧车评估" a tap stores an evaluation URL carrying CarTypeId
 * in MyApplication and opens the evaluation screen. For "车主认证" it appends the car's ID and encoded
 * name to the shared owner-certification URL in MyApplication.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.adapter.SelectCarModelAdapter;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.BeanEntity;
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

public class SelectCarModelActivity extends Activity implements View.OnClickListener,
		HttpUtilHelper.HttpUtilHelperCallback {
	@ViewInject(R.id.tv_title_name)
	private TextView tv_title_name;
	@ViewInject(R.id.lv_select_car_model)
	private ListView lv_select_car_model;

	private String ID;
	private List<BeanEntity> beanEntities=new ArrayList<BeanEntity>();
	private HttpUtilHelper httpUtilHelper;
	private UtilProgressDialog dialog;
	private MessageAlertDialog alertDialog;
	private SelectCarModelAdapter adapter;
	private String type;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_car_model);
		MyApplication.addActivity(this);
		initView();
	}

	/**
	 * 初始化视图
	 */
	private void initView() {
		ViewUtils.inject(this); // 注入view和事件
		tv_title_name.setText("选择车型");
		ID=getIntent().getStringExtra("ID");
		type=getIntent().getStringExtra("type");
		
		// With an empty ID only the toast shows: the helper, dialog and adapter stay null, no
		// request is sent and the list stays empty.
		if (Utils.isEmpty(ID)) {
			Utils.showToast(SelectCarModelActivity.this, "没有找到相关数据");
		}else{
			httpUtilHelper=new HttpUtilHelper(this, this);
			dialog=new UtilProgressDialog(this, false);
			alertDialog=new MessageAlertDialog(this);
			// The adapter wraps beanEntities itself, so successCallback refreshes the rows by
			// changing that list and notifying the adapter, without building a new adapter.
			adapter=new SelectCarModelAdapter(this, beanEntities);
			lv_select_car_model.setAdapter(adapter);
			lv_select_car_model.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					//1.旧车评估，2、车主认证
					if (!Utils.isEmpty(type)&&type.equals("旧车评估")) {
						// The URL travels through a static field in MyApplication rather than an
						// intent extra. For a model ID of 12 it becomes
						// URL_WORK_SERVICECAREVALUATION + "?CarTypeId=12".
						MyApplication.ServiceCarEvaluationActivity_url=AppConfig.URL_WORK_SERVICECAREVALUATION+"?CarTypeId="+beanEntities.get(arg2).ID;
						startActivity(new Intent(SelectCarModelActivity.this, ServiceCarEvaluationActivity.class));
					}else if (!Utils.isEmpty(type)&&type.equals("车主认证")) {
						// "?" starts a query and "&" extends one. For example, "x.html" becomes
						// "x.html?sCarID=5&sCarName=…" and "x.html?a=1" becomes
						// "x.html?a=1&sCarID=5&sCarName=…". The screen opened gets the page without
						// the car as its "url" and puts that back into the field on resume, so each
						// tap adds one pair to the page alone.
						Intent certification = new Intent(SelectCarModelActivity.this, OwnerCertificationActivity.class).putExtra("url", MyApplication.OwnerCertificationActivity_url);
						if (MyApplication.OwnerCertificationActivity_url.contains("?")) {//存在问号
							// Uri.encode percent-encodes the name, so spaces and Chinese
							// characters cannot break the query; a space, for example, becomes
							// "%20".
							MyApplication.OwnerCertificationActivity_url+="&sCarID="+beanEntities.get(arg2).ID+"&sCarName="+Uri.encode(beanEntities.get(arg2).sCTB_CarTypeName);
						}else{//不存在
							MyApplication.OwnerCertificationActivity_url+="?sCarID="+beanEntities.get(arg2).ID+"&sCarName="+Uri.encode(beanEntities.get(arg2).sCTB_CarTypeName);
						}
					
						startActivity(certification);
					}else{
						// Any other type, null included, only shows a toast.
						Utils.showToast(SelectCarModelActivity.this, "未处理-----SelectCarModelActivity");
					}
					
				}
			});
		getLoadCarTypeByCarLine(ID);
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
	 * 获取车型
	 * @param strID
	 */
	private void getLoadCarTypeByCarLine(String strID){
		try {
			dialog.showDialog();
			JSONObject object=new JSONObject();
			// The body is {"id": strID}, which getFinalJsonData wraps before it is sent under tag
			// 0.
			object.put("id", strID);
			
			httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(object.toString()), AppConfig.RUL_CAR_LOADCARTYPEBYCARLINE, 0);
		} catch (Exception e) {
			e.printStackTrace();
			// No callback follows a request that throws, so the dialog is closed here.
			dialog.closeDialog();
		}
	}
	
	

	@Override
	public void successCallback(int tag, String result) {
		dialog.closeDialog();
		try {
			JSONObject object=new JSONObject(result);
			// When the server reports failure its "Msg" is shown and the current rows stay.
			if (!object.getBoolean("IsSucceed")) {
				Utils.showToast(this, object.getString("Msg"));
				return;
			}else{
				String strData=object.getString("Data");
				switch (tag) {
				case 0:
					beanEntities.clear();
					// Here "Data" holds a JSON array as a string, and each element is mapped to
					// one BeanEntity.
					JSONArray carTypeData=new JSONArray(strData);
					for (int i = 0; i < carTypeData.length(); i++) {
						beanEntities.add(UtilJSONHelper.getSingleBean(carTypeData.getString(i), BeanEntity.class));
					}
					adapter.notifyDataSetChanged();
					break;

				default:
					break;
				}
			
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A reply that fails to parse is handled like a failed request, so the alert appears.
			errorCallback(tag);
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
