/*
 * Shows the user's car comparison list, lets rows be selected and deleted, and starts a comparison
 * of the selected cars. initView sets the adapter over lists and requests the list for
 * Utils.getId; replies come back to successCallback with tag 0 for the list and tag 1 for a
 * deletion. Row taps toggle isSelect on the entity, and tv_start_compare joins the selected
 * sCarTypeID values, opening CarComparisonListActivity only when two or more are chosen. A delete
 * stores its row in iRemoveCar and removes that row only after the server confirms.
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
import com.ixsario.carapp.adapter.CarCompareAdapter;
import com.ixsario.carapp.command.AppConfig;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.entity.CarCompareEntity;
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

/**
 * 车型对比
 */
public class CarCompareActivity extends Activity implements View.OnClickListener,HttpUtilHelper.HttpUtilHelperCallback{
    @ViewInject(R.id.tv_title_name)
    private TextView tv_title_name;
    /**
     * The adapter keeps this same list object for its whole life; it is cleared and refilled in
     * place, never replaced.
     */
    private List<CarCompareEntity>lists=new ArrayList<CarCompareEntity>();
    private CarCompareAdapter adapter;
    @ViewInject(R.id.lv_car_compare)
    private ListView lv_car_compare;
    private MessageAlertDialog alertDialog;
    private HttpUtilHelper httpUtilHelper;
    private UtilProgressDialog dialog;
    /**
     * Row index of the pending delete, read on the tag-1 reply; a second delete before that reply
     * overwrites it, so only the latest index is removed.
     */
    private int iRemoveCar;
    /**
     * Scratch holder for the null check in the tag-0 branch.
     */
    private CarCompareEntity carCompareEntity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_compare);
        MyApplication.addActivity(this);
        initView();
    }

    private void initView(){
        ViewUtils.inject(this);
        tv_title_name.setText("车型对比 ");
        alertDialog=new MessageAlertDialog(this);
        httpUtilHelper=new HttpUtilHelper(this,this);
        dialog=new UtilProgressDialog(this,false);
        adapter=new CarCompareAdapter(this, lists,new CarCompareAdapter.DeleteCarCompareCallback() {
            @Override
            public void deleteClick(int position) {
                // The position is saved before the request goes out, because the reply in
                // successCallback carries no row index.
                iRemoveCar=position;
                deleteCarCompares(lists.get(position).sCarTypeID, Utils.getId(CarCompareActivity.this));
            }
        });
        lv_car_compare.setAdapter(adapter);
        lv_car_compare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Selection is stored on the entity itself, and the start-compare handler reads it
                // back from there.
                if(lists.get(arg2).isSelect){
                    lists.get(arg2).isSelect=false;
                }else{
                    lists.get(arg2).isSelect=true;
                }
                adapter.notifyDataSetChanged();
            }
        });
        getCarCompares(Utils.getId(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_start_compare:
                // Builds a comma-separated list in row order: selected IDs "12" and "34" give
                // "12,34".
                String ids="";
                for(int i=0;i<lists.size();i++){
                    if(lists.get(i).isSelect){
                        if(Utils.isEmpty(ids)){
                            ids=lists.get(i).sCarTypeID;
                        }else{
                            ids=ids+","+lists.get(i).sCarTypeID;
                        }
                    }
                }
                if(Utils.isEmpty(ids)){
                    alertDialog.builder().setMsg("请选择对比车型").show();
                    alertDialog.setHandler();
                }else{
                    // Two or more IDs are required: "12,34" splits into 2 and launches the
                    // comparison, while a lone "12" has no comma and shows the warning.
                    if(ids.contains(",")&&ids.split(",").length>=2){
                        Intent intent=new Intent(this,CarComparisonListActivity.class);
                        intent.putExtra("ids", ids);
                        startActivity(intent);
                    }else{
                        alertDialog.builder().setMsg("请选择两个以上的车型对比").show();
                        alertDialog.setHandler();
                    }
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            default:break;
        }
    }

    /**
     * 获取车型对比
     * @param ID
     */
    private void getCarCompares(String ID){
        try {
            dialog.showDialog();
            JSONObject object=new JSONObject();
            // Sends {"ID": user id} with tag 0.
            object.put("ID", ID);
            httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(object.toString()), AppConfig.RUL_CAR_LOADCOMPARELIST, 0);
        }catch (Exception e){
            e.printStackTrace();
            dialog.closeDialog();
        }
    }


    /**
     * 从对比列表删除车型
     * @param sCarTypeID
     * @param ID
     */
    private void deleteCarCompares(String sCarTypeID,String ID){
        try {
            dialog.showDialog();
            JSONObject object=new JSONObject();
            // Sends the car type under "ids" and the user id under "cid", with tag 1.
            object.put("ids", sCarTypeID);
            object.put("cid",ID);
            httpUtilHelper.doCommandHttpJson(Utils.getFinalJsonData(object.toString()), AppConfig.RUL_CAR_REMOVECARTYPEFROMCOMPARELIST, 1);
        }catch (Exception e){
            e.printStackTrace();
            dialog.closeDialog();
        }
    }

    @Override
    public void successCallback(int tag, String result) {
        dialog.closeDialog();
        try{
            JSONObject object = new JSONObject(result);
            if (!object.getBoolean("IsSucceed")) {
                Utils.showToast(this, object.getString("Msg"));
            } else {
                String strData;
                switch (tag){
                    case 0:
                        strData=object.getString("Data");
                        JSONArray array=new JSONArray(strData);
                        lists.clear();
                        for(int i=0;i<array.length();i++){
                            // Each element is parsed, and elements that parse to null are skipped;
                            // a kept element is parsed a second time from the same string for the
                            // stored entry.
                            carCompareEntity= UtilJSONHelper.getSingleBean(array.getString(i), CarCompareEntity.class);
                            if(carCompareEntity!=null){
                                lists.add(UtilJSONHelper.getSingleBean(array.getString(i), CarCompareEntity.class));
                            }
                        }
                        // The adapter is refreshed only when at least one entry was kept.
                        if(lists!=null&&lists.size()!=0){
                            adapter.notifyDataSetChanged();
                        }
                        break;
                    case 1:
                        // Removes the row saved by deleteClick, which relies on lists not changing
                        // between the request and this reply.
                        lists.remove(iRemoveCar);
                        adapter.notifyDataSetChanged();
                        break;
                    default:
                        break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            dialog.closeDialog();
        }

    }

    @Override
    public void errorCallback(int tag) {
        dialog.closeDialog();
        // A tag of -1 only closes the dialog, while any other tag also shows the failure alert.
        if(tag!=-1){
            alertDialog.builder().setMsg("服务请求失败,请稍后再试").show();
            alertDialog.setHandler();
        }
    }
}
