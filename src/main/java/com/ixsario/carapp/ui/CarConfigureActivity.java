/*
 * Shows a goods list for a car-parts section, filtered by a child category, a keyword and a sort
 * order, and paged by pull-to-refresh. Startup first requests the category tree under tag 0. Its
 * reply fills the two child-category lists and then requests goods under tag 1. Category clicks,
 * search, sort buttons and both pull directions all go through getLoadGoods, using the shared
 * fields pageNumber, sKeyword, sCategoryID, OderByFiled and OrderMethod. successCallback and
 * errorCallback read pageNumber to decide whether to replace or append the list, and to step back
 * a page that failed.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.adapter.CarConfigureAdapter;
import com.ixsario.carapp.adapter.CarConfigureFenleiAdapter;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.CarFenLeiEntity;
import com.ixsario.carapp.entity.GoodEntity;
import com.ixsario.carapp.utils.HttpUtilHelper;
import com.ixsario.carapp.utils.HttpUtilHelper.HttpUtilHelperCallback;
import com.ixsario.carapp.utils.UtilJSONHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.MessageAlertDialog;
import com.ixsario.carapp.weight.NoScrollListView;
import com.ixsario.carapp.weight.PullToRefreshBase;
import com.ixsario.carapp.weight.PullToRefreshBase.Mode;
import com.ixsario.carapp.weight.PullToRefreshBase.OnRefreshListener2;
import com.ixsario.carapp.weight.PullToRefreshListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 类描述  汽配商品界面
 */
public class CarConfigureActivity extends Activity implements OnClickListener, HttpUtilHelperCallback {
	@ViewInject(R.id.nslv_qipei)
	private NoScrollListView nslv_qipei;//汽配分类
	@ViewInject(R.id.nslv_jingpin)
	private NoScrollListView nslv_jingpin;//精品分类
	@ViewInject(R.id.ptrlv_qipei)
	private PullToRefreshListView ptrlv_qipei;//汽配列表控件
	/**
	 * Kept in a field so it can be registered on ptrlv_qipei; its two callbacks differ only in how
	 * they set pageNumber.
	 */
	private OnRefreshListener2<ListView> onRefreshListener2;//上下拉刷新监听器
	private HttpUtilHelper httpUtilHelper;
	private UtilProgressDialog dialog;
	private CarConfigureAdapter adapter;
	private CarConfigureFenleiAdapter fenleiAdapterQ, fenleiAdapterj;//汽配和精品分类适配器
	/**
	 * Top-level categories in reply order; index 0 feeds the parts list and index 1 the boutique
	 * list.
	 */
	private List<CarFenLeiEntity> fenLenLists = new ArrayList<>();//父子分类
	private List<CarFenLeiEntity> qipeiFenLenLists = new ArrayList<>();//汽配子分类集合
	private List<CarFenLeiEntity> jingpinFenLenLists = new ArrayList<>();//精品子分类集合
	private List<GoodEntity> goodEntities = new ArrayList<GoodEntity>();//商品集合
	@ViewInject(R.id.tv_car_configure)
	private TextView tv_car_configure;//汽配分类
	@ViewInject(R.id.tv_car_boutique)
	private TextView tv_car_boutique;//精品分类
	/**
	 * With 4 per page and a server MaxCount of 10, pages 1 to 3 return 4, 4 and 2 items, and
	 * pull-up is turned off once 10 are held.
	 */
	private int pageSize = 4;//每页的大小
	private int pageNumber = 1;//当前第几页
	private String sKeyword = "";//汽配搜索条件
	private String sCategoryID = "";//汽配分类ID
	private String OderByFiled = "";//排序字段
	/**
	 * Starts at ASC, so the first sort click requests DESC.
	 */
	private String OrderMethod = "ASC";//排序方式ASC或者DESC
	/**
	 * Only a placeholder until the first goods reply overwrites it with the server's total.
	 */
	private int MaxCount = 100;//商品总数
	@ViewInject(R.id.edit_search)
	private EditText edit_search;
	private Intent intent;
	@ViewInject(R.id.ll_load_faild)
	private LinearLayout ll_load_faild;
	@ViewInject(R.id.img_load_icon)
	private ImageView img_load_icon;
	@ViewInject(R.id.tv_load_info)
	private TextView tv_load_info;
	private MessageAlertDialog alertDialog;
	@ViewInject(R.id.tv_title_name)
	private TextView tv_title_name;
	@ViewInject(R.id.view_qipei)
	private View view_qipei;
	@ViewInject(R.id.view_jinping)
	private View view_jinping;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_car_configure);
		MyApplication.addActivity(this);
		initView();
	}

	private void initView() {
		// xUtils fills the @ViewInject fields here, so no injected view may be touched before this
		// call.
		ViewUtils.inject(this);
		// The category passed by the caller becomes the initial goods filter and also picks the
		// page title.
		sCategoryID = getIntent().getStringExtra("sCategoryID");
		alertDialog = new MessageAlertDialog(this);
		// Each fixed ID shows only its own child-category list; any other or missing ID keeps the
		// generic title and leaves both lists as the layout has them.
		if (!Utils.isEmpty(sCategoryID) && sCategoryID.equals("b5fd18556218478cb2b552b85120c5d5")) {
			tv_title_name.setText("汽配");
			nslv_qipei.setVisibility(View.VISIBLE);
			nslv_jingpin.setVisibility(View.GONE);
		} else if (!Utils.isEmpty(sCategoryID) && sCategoryID.equals("617095BFB1D145CE93ED50AB4B1078B6")) {
			tv_title_name.setText("精品 ");
			nslv_qipei.setVisibility(View.GONE);
			nslv_jingpin.setVisibility(View.VISIBLE);
		} else {
			tv_title_name.setText("商品");
		}
		httpUtilHelper = new HttpUtilHelper(this, this);
		dialog = new UtilProgressDialog(this, false);
		//初始化适配器
		fenleiAdapterQ = new CarConfigureFenleiAdapter(this, qipeiFenLenLists);
		fenleiAdapterj = new CarConfigureFenleiAdapter(this, jingpinFenLenLists);
		nslv_qipei.setAdapter(fenleiAdapterQ);
		nslv_jingpin.setAdapter(fenleiAdapterj);
		//为汽配分类和精品注册约条目点击监听器
		nslv_qipei.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//更新UI
				for (int i = 0; i < qipeiFenLenLists.size(); i++) {
					if (position == i) {
						qipeiFenLenLists.get(i).isSelect = true;
						// fenLenLists.get(0) holds the same child objects that were copied into
						// qipeiFenLenLists, so position indexes both alike.
						sCategoryID = fenLenLists.get(0).carFenLeiEntities.get(position).id;
					} else {
						qipeiFenLenLists.get(i).isSelect = false;
					}
				}
				for (int i = 0; i < jingpinFenLenLists.size(); i++) {
					jingpinFenLenLists.get(i).isSelect = false;
				}
				fenleiAdapterj.notifyDataSetChanged();
				fenleiAdapterQ.notifyDataSetChanged();
				//请求网络获取数据
				ptrlv_qipei.setMode(Mode.BOTH);
				pageNumber = 1;
				sKeyword = "";
				getLoadGoods(pageNumber, pageSize, sKeyword, sCategoryID, OderByFiled, OrderMethod);
			}
		});
		nslv_jingpin.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//更新UI
				for (int i = 0; i < jingpinFenLenLists.size(); i++) {
					if (position == i) {
						jingpinFenLenLists.get(i).isSelect = true;
						// Mirrors the parts handler, using top-level entry 1.
						sCategoryID = fenLenLists.get(1).carFenLeiEntities.get(position).id;
					} else {
						jingpinFenLenLists.get(i).isSelect = false;
					}
				}
				for (int i = 0; i < qipeiFenLenLists.size(); i++) {
					qipeiFenLenLists.get(i).isSelect = false;
				}
				fenleiAdapterQ.notifyDataSetChanged();
				fenleiAdapterj.notifyDataSetChanged();
				//请求网络
				ptrlv_qipei.setMode(Mode.BOTH);
				pageNumber = 1;
				sKeyword = "";
				getLoadGoods(pageNumber, pageSize, sKeyword, sCategoryID, OderByFiled, OrderMethod);
			}
		});
		adapter = new CarConfigureAdapter(this, goodEntities);

		// 上下拉刷新监听器
		onRefreshListener2 = new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				// Pull-down always reloads from page 1 with the current filters, so the reply
				// replaces the list.
				pageNumber = 1;
				getLoadGoods(pageNumber, pageSize, sKeyword, sCategoryID, OderByFiled, OrderMethod);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				// The page number is advanced before the request; the reply then appends that
				// page, and a failure steps it back.
				pageNumber++;
				getLoadGoods(pageNumber, pageSize, sKeyword, sCategoryID, OderByFiled, OrderMethod);
			}
		};
		ptrlv_qipei.setOnRefreshListener(onRefreshListener2);
		ptrlv_qipei.setAdapter(adapter);
		//条目点击监听器
		ptrlv_qipei.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				//跳到商品详情界面
				Intent intent = new Intent(CarConfigureActivity.this, GoodDetailActivity.class);
				// The detail page receives the goods-detail URL with the tapped item's ID
				// appended.
				intent.putExtra("url", AppConfig.URL_WORK_GOODSDETAIL + goodEntities.get(position - 1).ID);
				startActivity(intent);
			}
		});
		// Goods are not requested here; the category reply triggers the first goods load.
		getLoadCategoryList();
	}

	/**
	 * true means the request worked but returned nothing, false means it failed; both hide the
	 * list and show the placeholder.
	 */
	private void loadView(boolean isLoadingSuccess) {
		ll_load_faild.setVisibility(View.VISIBLE);
		ptrlv_qipei.setVisibility(View.GONE);
		if (isLoadingSuccess) {
			img_load_icon.setBackgroundResource(R.drawable.img_no_data);
			tv_load_info.setText("暂时没有信息");
		} else {
			img_load_icon.setBackgroundResource(R.drawable.img_load_faild);
			tv_load_info.setText("数据意外丢失了，请稍后再试");
		}
	}

	@Override
	public void onClick(View v) {
		// Every branch except the tab, order and back branches resets pageNumber to 1 before
		// loading, so the reply replaces the list.
		switch (v.getId()) {
			case R.id.img_order: //订单列表
				//已登录跳转订单列表，未登录跳到登录界面
				if (Utils.isLogin(this)) {
					// The order list opens only when Utils.isLogin reports a login; otherwise the
					// login page opens.
					intent = new Intent(this, OrderListActivity.class);
					intent.putExtra("url", AppConfig.URL_WORK_ORDERMANAGER);
				} else {
					intent = new Intent(this, LoginActivity.class);
					intent.putExtra("url", AppConfig.URL_WORK_LOGIN);
				}
				startActivity(intent);
				break;
			case R.id.ll_search:  //搜索按钮
				//请求网络数据
				ptrlv_qipei.setMode(Mode.BOTH);
				// The search text becomes the new keyword while the current category and sort are
				// kept.
				sKeyword = edit_search.getText().toString().trim();
				pageNumber = 1;
				getLoadGoods(pageNumber, pageSize, sKeyword, sCategoryID, OderByFiled, OrderMethod);
				break;
			case R.id.tv_car_configure: //汽配
				// The two tab branches only switch which child list and title are shown; they
				// neither change sCategoryID nor reload goods.
				view_qipei.setBackgroundColor(Color.RED);
				view_jinping.setVisibility(View.INVISIBLE);
				nslv_qipei.setVisibility(View.VISIBLE);
				nslv_jingpin.setVisibility(View.GONE);
				tv_title_name.setText("汽配");
				break;
			case R.id.tv_car_boutique:  //精品
				view_jinping.setVisibility(View.VISIBLE);
				view_jinping.setBackgroundColor(Color.RED);
				view_qipei.setBackgroundColor(Color.LTGRAY);
				nslv_jingpin.setVisibility(View.VISIBLE);
				nslv_qipei.setVisibility(View.GONE);
				tv_title_name.setText("精品");
				break;
			case R.id.tv_car_xiaoliang: //销量
				//排序
				if (OrderMethod.equals("ASC")) {
					OrderMethod = "DESC";
				} else if (OrderMethod.equals("DESC")) {
					OrderMethod = "ASC";
				}
				ptrlv_qipei.setMode(Mode.BOTH);
				pageNumber = 1;
				// The field name is sent as is in the OderByFiled key.
				OderByFiled = "iSalesVolume";
				getLoadGoods(pageNumber, pageSize, sKeyword, sCategoryID, OderByFiled, OrderMethod);
				break;
			case R.id.ll_car_price: //价格
				//排序
				if (OrderMethod.equals("ASC")) {
					OrderMethod = "DESC";
				} else if (OrderMethod.equals("DESC")) {
					OrderMethod = "ASC";
				}
				ptrlv_qipei.setMode(Mode.BOTH);
				pageNumber = 1;
				OderByFiled = "dPrice";
				getLoadGoods(pageNumber, pageSize, sKeyword, sCategoryID, OderByFiled, OrderMethod);
				break;
			case R.id.tv_car_time: //时间
				//排序
				if (OrderMethod.equals("ASC")) {
					OrderMethod = "DESC";
				} else if (OrderMethod.equals("DESC")) {
					OrderMethod = "ASC";
				}
				ptrlv_qipei.setMode(Mode.BOTH);
				pageNumber = 1;
				OderByFiled = "dInsertTime";
				getLoadGoods(pageNumber, pageSize, sKeyword, sCategoryID, OderByFiled, OrderMethod);
				break;
			case R.id.ll_back:
				//返回
				finish();
				break;
			default:
				break;
		}

	}

	/**
	 * 描述：加载分类数据
	 */
	private void getLoadCategoryList() {
		try {
			dialog.showDialog();
			// Sends an empty payload wrapped by Utils.getFinalJsonData, with tag 0 to route the
			// reply to the category branch.
			httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(""), AppConfig.RUL_CAR_LOADCATEGORYLIST, 0);
		} catch (Exception e) {
			e.printStackTrace();
			// If building or sending fails, the dialog is closed here because no callback will
			// close it.
			dialog.closeDialog();
		}
	}

	/**
	 * 描述：加载数据
	 */
	private void getLoadGoods(int pageNumber, int pageSize, String sKeyword, String sCategoryID, String OderByFiled, String OrderMethod) {
		// The parameters shadow the fields of the same names; every caller passes the current
		// fields.
		try {
			dialog.showDialog();
			JSONObject object = new JSONObject();
			object.put("pageNumber", pageNumber);
			object.put("pageSize", pageSize);
			object.put("sKeyword", sKeyword);
			object.put("sCategoryID", sCategoryID);
			object.put("OderByFiled", OderByFiled);
			object.put("OrderMethod", OrderMethod);
			// Tag 1 routes the reply to the goods branch of successCallback.
			httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(object.toString()), AppConfig.RUL_CAR_LOADGOODS, 1);
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
		}
	}

	@Override
	public void successCallback(int tag, String result) {
		// Runs for both tags, so the dialog and any pull-to-refresh spinner stop before the reply
		// is parsed.
		dialog.closeDialog();
		ptrlv_qipei.onRefreshComplete();
		try {
			JSONObject object = new JSONObject(result);
			// When IsSucceed is false, only the server message is shown and the list and page
			// state stay as they are.
			if (!object.getBoolean("IsSucceed")) {
				Utils.showToast(this, object.getString("Msg"));
			} else {
				String strData = object.getString("Data");
				switch (tag) {
					case 0:
						//分类请求成功
						JSONArray array = new JSONArray(strData);
						List<CarFenLeiEntity> carFenLeiEntities;
						// Each top-level entry keeps its id and text, and its children are parsed
						// one by one into a new list.
						for (int i = 0; i < array.length(); i++) {
							JSONObject dataObject = array.getJSONObject(i);
							CarFenLeiEntity carFenLeiEntity = new CarFenLeiEntity();
							carFenLeiEntity.id = dataObject.getString("id");
							carFenLeiEntity.text = dataObject.getString("text");
							JSONArray children = dataObject.getJSONArray("children");
							carFenLeiEntities = new ArrayList<CarFenLeiEntity>();
							carFenLeiEntities.clear();
							for (int j = 0; j < children.length(); j++) {
								carFenLeiEntities.add(UtilJSONHelper.getSingleBean(children.getString(j), CarFenLeiEntity.class));
							}
							//父分类的子分类集合
							carFenLeiEntity.carFenLeiEntities.clear();
							carFenLeiEntity.carFenLeiEntities.addAll(carFenLeiEntities);
							//分类获取完毕
							fenLenLists.add(carFenLeiEntity);
						}
						// With fewer than two top-level entries the child lists stay empty, but
						// goods are still requested below.
						if (fenLenLists.size() >= 2) {
							//显示汽配分类
							qipeiFenLenLists.addAll(fenLenLists.get(0).carFenLeiEntities);
							jingpinFenLenLists.addAll(fenLenLists.get(1).carFenLeiEntities);
							fenleiAdapterQ.notifyDataSetChanged();
							fenleiAdapterj.notifyDataSetChanged();
							//分类切换标签的标题
							tv_car_configure.setText(fenLenLists.get(0).text);
							tv_car_boutique.setText(fenLenLists.get(1).text);
						}
						//获取汽配信息
						getLoadGoods(pageNumber, pageSize, sKeyword, sCategoryID, OderByFiled, OrderMethod);
						break;
					case 1:
						//商品请求成功
						MaxCount = object.getInt("MaxCount");
						JSONArray arrayGoods = new JSONArray(strData);
						// This reads the field, which the caller set before the request: page 1
						// replaces the list and later pages append to it.
						if (pageNumber == 1) {
							goodEntities.clear();
						}
						for (int i = 0; i < arrayGoods.length(); i++) {
							goodEntities.add(UtilJSONHelper.getSingleBean(arrayGoods.getString(i), GoodEntity.class));
						}
						if (pageNumber == 1) {
							// Page 1 gets a new adapter on the same list object, so the list
							// resets rather than only refreshing its rows.
							adapter = new CarConfigureAdapter(this, goodEntities);
							ptrlv_qipei.setAdapter(adapter);
						} else {
							adapter.notifyDataSetChanged();
						}
						// Pull-up stays on while the server reports more items than are held.
						// Pull-down alone remains once all are loaded.
						if (MaxCount > goodEntities.size()) {
							ptrlv_qipei.setMode(Mode.BOTH);
						} else {
							ptrlv_qipei.setMode(Mode.PULL_FROM_START);
						}
						//根据商品集合的长度来判断是否有数据，有数据就隐藏提醒，无数据显示提醒
						if (goodEntities == null || goodEntities.size() == 0) {
							loadView(true);
						} else {
							ll_load_faild.setVisibility(View.GONE);
							ptrlv_qipei.setVisibility(View.VISIBLE);
						}
						break;
					default:
						break;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			dialog.closeDialog();
			// A parse failure undoes the page advance made by pull-up, so the same page is
			// requested next time; page 1 is never lowered.
			if (pageNumber > 1) {
				pageNumber--;
			}
		}
	}

	@Override
	public void errorCallback(int tag) {
		//关闭进度条
		dialog.closeDialog();
		//未加载到的页下次再请求
		if (pageNumber > 1) {
			pageNumber--;
		}
		//上下拉刷新结束
		ptrlv_qipei.onRefreshComplete();
		//提醒加载失败ui
		loadView(false);
		//提醒服务请求失败
		if (tag != -1) {
			alertDialog.builder().setMsg("服务请求失败,请稍后再试").show();
			alertDialog.setHandler();
		}
	}
}
