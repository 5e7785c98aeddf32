/*
 * Shows a car brand list grouped by pinyin initial, with a letter bar for jumping through it and a
 * right-hand drawer that lists the car lines of a tapped brand. On creation it injects the views,
 * adds the floating letter overlay to the window and requests the brands. Replies from
 * HttpUtilHelper arrive in successCallback or errorCallback, where tag 0 marks the brand request
 * and tag 1 marks a brand's car lines. Brand data fills recommends and carTypeEntities, and
 * carBrandInit sorts and indexes them into alphaIndexer before the adapter is set. Tapping a brand
 * or a recommended brand requests its lines, which open the drawer, and tapping a line starts
 * CarSeriesActivity.
 */
package com.ixsario.carapp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.adapter.BuyCarListAdapter;
import com.ixsario.carapp.adapter.BuyCarRightListAdapter;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.CarLineEntity;
import com.ixsario.carapp.entity.CarTypeEntity;
import com.ixsario.carapp.utils.HttpUtilHelper;
import com.ixsario.carapp.utils.PingYinUtils;
import com.ixsario.carapp.utils.UtilJSONHelper;
import com.ixsario.carapp.utils.UtilProgressDialog;
import com.ixsario.carapp.utils.Utils;
import com.ixsario.carapp.weight.MyLetterListView;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BuyCarListActivity extends Activity implements HttpUtilHelper.HttpUtilHelperCallback,BuyCarListAdapter.BuyCarListOnItemClickListener {
    @ViewInject(R.id.lv_bugcalist)
    private ListView personList;//显示的listview
    private BuyCarListAdapter adapter;
    @ViewInject(R.id.mlv_change_car)
    private MyLetterListView letterListView;
    @ViewInject(R.id.ll_back)
    private LinearLayout ll_back;
    @ViewInject(R.id.tv_title_name)
    private TextView tv_title_name;
    /**
     * Filled by carBrandInit. It maps each first letter to the first position in carTypeEntities
     * that carries it.
     */
    private HashMap<String, Integer> alphaIndexer;//存放存在的汉语拼音首字母和与之对应的列表位置
    /**
     * Created in initview on the UI thread, so overlayThread posted to it also runs on the UI
     * thread, where it may touch the overlay view.
     */
    private Handler handler;
    private OverlayThread overlayThread;//显示首字母法人浮动框
    private TextView overlay;//浮动显示框
    private String[] sections;//汉语拼音首字母
    @ViewInject(R.id.drawer_layout)
    private DrawerLayout drawer_layout;
    @ViewInject(R.id.rl_include_buycar_right)
    private RelativeLayout rl_include_buycar_right;
    @ViewInject(R.id.lv_include_buycars)
    private ListView lv_include_buycars;
    /**
     * Holds the lines of the last brand requested; the tag-1 branch clears and refills this same
     * object, the one first handed to buyCarRightListAdapter, and the drawer click handler indexes
     * it by row position.
     */
    private List<CarLineEntity> carLineEntities = new ArrayList<CarLineEntity>();
    private Intent intent;
    private HttpUtilHelper httpUtilHelper;
    private UtilProgressDialog dialog;
    @ViewInject(R.id. ll_load_faild)
    private LinearLayout ll_load_faild;
    @ViewInject(R.id. img_load_icon)
    private ImageView  img_load_icon;
    @ViewInject(R.id. tv_load_info)
    private TextView  tv_load_info;
    /**
     * Rows of the main list: a fixed placeholder entry, then the normal brands, then the
     * recommended ones, all reordered by carBrandInit; personList clicks index it directly by row
     * position.
     */
    private ArrayList<CarTypeEntity> carTypeEntities=new ArrayList<CarTypeEntity>();
    /**
     * Recommended brands from the last tag-0 reply; they are also passed to the adapter and
     * indexed by its recommend-click callback.
     */
    private ArrayList<CarTypeEntity> recommends=new ArrayList<CarTypeEntity>();
    /**
     * Built lazily on the first tag-1 reply; later replies only notify it.
     */
    private BuyCarRightListAdapter buyCarRightListAdapter;
    //按拼音首字母对品牌进行排序
    Comparator comparator = new Comparator<CarTypeEntity>() {

        @Override
        public int compare(CarTypeEntity arg0,CarTypeEntity arg1) {
            String a =arg0.getPinyi().substring(0, 1);
            String b = arg1.getPinyi().substring(0, 1);

            // String.compareTo on the one-character prefixes: "a" against "b" gives -1, so the a
            // brand sorts first.
            int flag = a.compareTo(b);
            if (flag == 0) {
                return a.compareTo(b);
            } else {
                return flag;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bugcarlist);
        MyApplication.addActivity(this);
        initview();
    }
    /**
     * 初始化视图
     */
    private void initview() {
        // Injection must run before any @ViewInject field is used, and every line below reads
        // those fields.
        ViewUtils.inject(this);
        ll_back.setVisibility(View.GONE);
        tv_title_name.setText("买车");
        httpUtilHelper=new HttpUtilHelper(this,this);
        dialog=new UtilProgressDialog(this, false);
        // A transparent scrim keeps the list behind the open drawer from being dimmed.
        drawer_layout.setScrimColor(getResources().getColor(android.R.color.transparent));
        letterListView
                .setOnTouchingLetterChangedListener(new LetterListViewListener());
        // Empty until the first brand reply; letter touches before then find no entry and do
        // nothing.
        alphaIndexer = new HashMap<String, Integer>();
        handler = new Handler();
        overlayThread = new OverlayThread();
        personList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                // The row position indexes carTypeEntities, so the adapter's rows must match that
                // list one to one.
                if(position>=0){
                getLoadCarLineByBrand(carTypeEntities.get(position).ID);
                }
            }
        });
        lv_include_buycars.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                Intent intent=new Intent(BuyCarListActivity.this,CarSeriesActivity.class);
                intent.putExtra("ID", carLineEntities.get(arg2).ID);
                startActivity(intent);
            }
        });
        // The overlay must exist before letter touches arrive; the brand request goes out last,
        // after every listener is set.
        initOverlay();
        getLoadRecommendBrand();
    }
    /**
     * Dispatches by view id: the four ll_buycay items start their screens with a url extra from
     * AppConfig. The "my" item opens CenterActivity when Utils.isLogin reports a login and
     * LoginActivity otherwise, and the drawer header closes the right drawer.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_buycay_main:
                intent=new Intent(this,HomeActivity.class);
                intent.putExtra("url", AppConfig.URL_WORK_HOME);
                startActivity(intent);
                break;
            case R.id.ll_buycay_aiche:
                intent=new Intent(this,LoveCarActivity.class);
                intent.putExtra("url", AppConfig.URL_WORK_HOMELOVECAR);
                startActivity(intent);
                break;
            case R.id.ll_buycay_service:
                intent=new Intent(this,CarServiceActivity.class);
                intent.putExtra("url", AppConfig.URL_WORK_SERVICE);
                startActivity(intent);
                break;
            case R.id.ll_buycay_my:
                if(Utils.isLogin(this)){
                    intent=new Intent(this,CenterActivity.class);
                    intent.putExtra("url", AppConfig.URL_WORK_HOMEPERSON);
                }else{
                    intent=new Intent(this,LoginActivity.class);
                    intent.putExtra("url",AppConfig.URL_WORK_LOGIN);
                }
                startActivity(intent);
                break;
            case R.id.ll_include_buycar_right:
                drawer_layout.closeDrawer(Gravity.RIGHT);
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;

        }
    }
    /**
     * 按拼音排序品牌列表，并建立首字母与列表位置的索引
     *
     * @return
     */
    private List<CarTypeEntity> carBrandInit() {
        // Sorting must come first: the loop finds where each section starts by comparing each
        // entry's letter with the previous one, which gives one start per letter only when equal
        // letters sit next to each other.
        Collections.sort(carTypeEntities, comparator);//先按拼音排序
        // A fresh map replaces the old one so that letters from an earlier reply do not linger.
        alphaIndexer = new HashMap<String, Integer>();
        // Sized to the whole list, but only the slots where a new letter begins are filled; the
        // rest stay null.
        sections = new String[carTypeEntities.size()];
        for (int i = 0; i < carTypeEntities.size(); i++) {
            // 当前汉语拼音首字母
            String currentStr = PingYinUtils.getAlpha(carTypeEntities.get(i).getPinyi());
            // 上一个汉语拼音首字母，如果不存在为" "
            String previewStr = (i - 1) >= 0 ? PingYinUtils.getAlpha(carTypeEntities.get(i - 1)
                    .getPinyi()) : " ";
            // If getAlpha yields A, A, B for positions 0, 1 and 2, then position 0 differs from
            // the " " sentinel and position 2 differs from A, so the map gets A→0 and B→2.
            if (!previewStr.equals(currentStr)) {
                String name = PingYinUtils.getAlpha(carTypeEntities.get(i)
                        .getPinyi());
                alphaIndexer.put(name, i);
                sections[i] = name;
            }
        }
        return carTypeEntities;
    }
    private void setAdapter(List<CarTypeEntity> list,List<CarTypeEntity> recommends) {
        adapter = new BuyCarListAdapter(this,this, list,recommends);
        personList.setAdapter(adapter);
    }
    /**
     * 初始化汉语拼音首字母弹出提示框
     */
    private void initOverlay() {
        // The overlay is a standalone TextView added straight to the window rather than to the
        // activity layout. It is neither focusable nor touchable, so it never takes input from the
        // list or the letter bar.
        LayoutInflater inflater = LayoutInflater.from(this);
        overlay = (TextView) inflater.inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) this
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(overlay);
    }

    private class LetterListViewListener implements
            MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // A letter with no brand is ignored, leaving the list position and the overlay
            // unchanged.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                personList.setSelection(position);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                // Cancelling the pending hide first restarts the one-second timer, so the overlay
                // stays up while the finger moves across letters and hides one second after the
                // last change.
                handler.removeCallbacks(overlayThread);
                // 延迟一秒后执行，让overlay为不可见
                handler.postDelayed(overlayThread, 1000);
            }
        }

    }

    // 设置overlay不可见
    private class OverlayThread implements Runnable {

        @Override
        public void run() {
            // Hides the overlay with GONE, whereas initOverlay started it INVISIBLE; in either
            // case the next letter touch sets it VISIBLE.
            overlay.setVisibility(View.GONE);
        }

    }

    //推荐品牌点击回调
    @Override
    public void buyCarListOnItemClickListener(int position) {
        // The position indexes recommends, so the adapter's recommend rows must follow that list's
        // order.
        getLoadCarLineByBrand(recommends.get(position).ID);
    }

    /**
     * 获取推荐品牌
     */
    private void getLoadRecommendBrand(){
        try {
            dialog.showDialog();
            // Sends an empty payload wrapped by Utils.getFinalJsonData, and tag 0 routes the reply
            // to the brand branch of successCallback; on an exception the progress dialog opened
            // above is closed here.
            httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(""), AppConfig.RUL_CAR_LOADBRAND, 0);
        }catch (Exception e){
            e.printStackTrace();
            dialog.closeDialog();
        }
    }

    /**
     * 点击品牌列表获得品牌里面的车系
     * @param strID
     */
    private void getLoadCarLineByBrand(String strID){
        try {
            dialog.showDialog();
            JSONObject object=new JSONObject();
            object.put("id", strID);
            // Sends {"id": strID}, and tag 1 routes the reply to the car-line branch.
            httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(object.toString()), AppConfig.RUL_CAR_LOADCARLINEBYBRAND, 1);
        }catch (Exception e){
            e.printStackTrace();
            dialog.closeDialog();
        }
    }
    @Override
    public void successCallback(int tag, String result) {
        // The failure panel is hidden and the dialog closed before parsing, so a reply with
        // IsSucceed false only shows its Msg as a toast.
        ll_load_faild.setVisibility(View.INVISIBLE);
        dialog.closeDialog();
        try{
            JSONObject object = new JSONObject(result);
            if (!object.getBoolean("IsSucceed")) {
                Utils.showToast(this, object.getString("Msg"));
            } else {
                String strData = object.getString("Data");
                switch (tag){
                    case 0:
                        CarTypeEntity carTypeEntity;
                        JSONObject objectData=new JSONObject(strData);
                        JSONArray arrayRecommend=objectData.getJSONArray("recommend");
                        recommends.clear();
                        for(int i=0;i<arrayRecommend.length();i++){
                            recommends.add(UtilJSONHelper.getCarTypeEntity(arrayRecommend.getString(i)));
                        }
                        carTypeEntities.clear();
                        // The placeholder goes through carBrandInit like any other brand, so its
                        // place in the list follows the comparator.
                        carTypeEntity=new CarTypeEntity("", "定位", "0", "");
                        carTypeEntities.add(carTypeEntity);
                        JSONArray arrayNormal=objectData.getJSONArray("normal");
                        for(int i=0;i<arrayNormal.length();i++){
                            carTypeEntities.add(UtilJSONHelper.getCarTypeEntity(arrayNormal.getString(i)));
                        }
                        // Recommended brands are also appended to the main list, so they appear in
                        // their letter sections as well as being passed to the adapter separately.
                        carTypeEntities.addAll(recommends);
                        // The no-data panel needs both arrays to be empty; the list then holds
                        // only the placeholder, and the adapter is left as it was.
                        if(arrayRecommend.length()==0&&arrayNormal.length()==0){
                            ll_load_faild.setVisibility(View.VISIBLE);
                            img_load_icon.setImageResource(R.drawable.img_no_data);
                            tv_load_info.setText("暂时没有信息");
                        }else{
                            ll_load_faild.setVisibility(View.INVISIBLE);
                            carBrandInit();
                            setAdapter(carTypeEntities, recommends);
                        }
                        break;
                    case 1:
                        carLineEntities.clear();
                        JSONArray carLineData=new JSONArray(strData);
                        for(int i=0;i<carLineData.length();i++){
                            carLineEntities.add(UtilJSONHelper.getSingleBean(carLineData.getString(i), CarLineEntity.class));
                        }
                        // The adapter is built once on the same carLineEntities object; later
                        // replies refill that object in place and only notify.
                        if(buyCarRightListAdapter==null){
                            buyCarRightListAdapter=new BuyCarRightListAdapter(this, carLineEntities);
                            lv_include_buycars.setAdapter(buyCarRightListAdapter);
                        }else{
                            buyCarRightListAdapter.notifyDataSetChanged();
                        }
                        // The drawer opens only after its rows are in place.
                        drawer_layout.openDrawer(Gravity.RIGHT);
                        break;
                    default:
                        break;
                }
            }
        }catch (Exception e){
            // Any parsing error, such as a missing Data key or a value of the wrong type, shows
            // the failure panel.
            e.printStackTrace();
            dialog.closeDialog();
            ll_load_faild.setVisibility(View.VISIBLE);
            img_load_icon.setImageResource(R.drawable.img_load_faild);
            tv_load_info.setText("数据意外丢失了，请稍后再试");
        }
    }

    @Override
    public void errorCallback(int tag) {
        // Runs for either tag, so a failed car-line request also shows the failure panel.
        dialog.closeDialog();
        ll_load_faild.setVisibility(View.VISIBLE);
        img_load_icon.setImageResource(R.drawable.img_load_faild);
        tv_load_info.setText("数据意外丢失了，请稍后再试");
    }
}
