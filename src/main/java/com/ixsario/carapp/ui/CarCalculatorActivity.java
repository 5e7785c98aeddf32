/*
 * Shows a purchase calculator that switches the ll_center container between a full-price fragment
 * and a loan fragment. inintView reads the "id" extra, puts it into one Bundle shared by both
 * fragments and shows the full-price fragment first. onClick swaps the fragments with replace,
 * uses isDaiKuan to skip taps on the tab already shown, and colours the active tab red and the
 * other #333333.
 */
package com.ixsario.carapp.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.ixsario.carapp.R;
import com.ixsario.carapp.command.MyApplication;
import com.ixsario.carapp.utils.Utils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 计算器
 */
public class CarCalculatorActivity extends FragmentActivity {
    @ViewInject(R.id.tv_title_name)
    private TextView tv_title_name;
    @ViewInject(R.id.tv_calcu_all)
    private TextView tv_calcu_all;//全款
    @ViewInject(R.id.tv_calcu_dk)
    private TextView tv_calcu_dk;//贷款
    /**
     * True while the loan fragment is shown and false while the full-price one is. It starts false
     * because inintView shows the full-price fragment.
     */
    private boolean isDaiKuan=false;
    /**
     * The car id from the launching intent's "id" extra; it is null if the extra is absent and is
     * passed on unchanged.
     */
    private String id;
    /**
     * A single Bundle instance serves as the arguments of both fragments.
     */
    private Bundle bundle;
    /**
     * Both fragments are created once in inintView and reused on every switch.
     */
    private FragmentAllPrice fragmentAllPrice;
    private FragmentDaiKuan fragmentDaiKuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        MyApplication.addActivity(this);
        inintView();
    }

    private void inintView() {
        ViewUtils.inject(this);
        tv_title_name.setText("购车计算器");
        id=getIntent().getStringExtra("id");
        bundle=new Bundle();
        fragmentAllPrice=new FragmentAllPrice();
        fragmentDaiKuan=new FragmentDaiKuan();
        FragmentManager manager=getSupportFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        bundle.putString("id", id);
        fragmentAllPrice.setArguments(bundle);
        // replace, not add: after a recreation the container already holds the fragments restored
        // with it, and the screen starts again on full price
        transaction.replace(R.id.ll_center, fragmentAllPrice);
        transaction.commit();
    }

    public void onClick(View view){
        // A transaction is begun on every click but is committed only in the two branches that
        // switch fragments.
        FragmentManager managerCenter=getSupportFragmentManager();
        FragmentTransaction transactionCenter=managerCenter.beginTransaction();
        switch (view.getId()){
            case R.id.tv_calcu_all:
                // Acts only while the loan fragment is showing, so tapping the tab already active
                // does nothing.
                if(isDaiKuan){
                    tv_calcu_all.setTextColor(Color.RED);
                    tv_calcu_dk.setTextColor(Color.parseColor("#333333"));
                    bundle.putString("id", id);
                    fragmentAllPrice.setArguments(bundle);
                    transactionCenter.replace(R.id.ll_center, fragmentAllPrice);
                    transactionCenter.commit();
                    isDaiKuan=false;
                }
                break;
            case R.id.tv_calcu_dk:
                if(!isDaiKuan){
                    tv_calcu_all.setTextColor(Color.parseColor("#333333"));
                    tv_calcu_dk.setTextColor(Color.RED);
                    bundle.putString("id", id);
                    fragmentDaiKuan.setArguments(bundle);
                    transactionCenter.replace(R.id.ll_center, fragmentDaiKuan);
                    transactionCenter.commit();
                    isDaiKuan=true;
                }
                break;
            // Only shows a toast.
            case R.id.btn_calculaor_zxzx:
                Utils.showToast(this, "在线咨询");
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
